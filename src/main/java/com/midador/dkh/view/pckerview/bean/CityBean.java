package com.midador.dkh.view.pckerview.bean;

import java.util.List;

/**
 * A city of a province, with its districts.
 */
public class CityBean {
    public String name;  // 城市名称
    /**
     * CityPickerView reads this list by wheel position, so confirming needs at least one district.
     */
    public List<DistrictBean> districtList;  // 区县列表
}
