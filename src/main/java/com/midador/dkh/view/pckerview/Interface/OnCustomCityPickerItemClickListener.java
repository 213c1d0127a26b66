/*
 * Works like the city listener but receives CustomCityData for all three levels, and both
 * callbacks default to doing nothing.
 */
package com.midador.dkh.view.pckerview.Interface;

import com.midador.dkh.view.pckerview.bean.CustomCityData;

/**
 * @Description:  自定义省市区Listener
 */
public abstract class OnCustomCityPickerItemClickListener {
    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
        //返回的分别是三个级别的选中位置对应的类
    }
    public void onCancel() {
    }
}
