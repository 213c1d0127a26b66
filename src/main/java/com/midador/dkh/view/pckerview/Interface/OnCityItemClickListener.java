/*
 * Callback base with empty defaults, so subclasses override only what they need: onSelected for
 * the chosen province, city and district, or onCancel.
 */
package com.midador.dkh.view.pckerview.Interface;

import com.midador.dkh.view.pckerview.bean.CityBean;
import com.midador.dkh.view.pckerview.bean.DistrictBean;
import com.midador.dkh.view.pckerview.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        //返回的分别是三个级别选中的省、市、区
    }

    public void onCancel() {
    }
}
