package com.midador.dkh.view.pckerview.bean;

import java.util.List;

/**
 * A province of the city data, with its cities.
 */
public class ProvinceBean {
    public String name;  // 省名称
    /**
     * CityPickerView reads this list by wheel position, so every province needs at least one city.
     */
    public List<CityBean> cityList;  // 城市列表
}
