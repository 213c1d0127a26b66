package com.midador.dkh.view.pckerview.bean;

/**
 * A district of a city.
 */
public class DistrictBean {
    /**
     * Gson fills it from the city asset by field name, so renaming it breaks loading.
     */
    public String name;  // 区县名称
}
