package com.midador.dkh.view.pckerview.style.citylist.sortlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The letter index beside the city list of activity_city_list_select.
 */
public class SideBar extends View {

    /**
     * This is the only constructor, the one layout inflation uses.
     */
    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
