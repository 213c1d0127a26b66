/*
 * EditText subclass adding nothing but its layout-inflation constructor.
 */
package com.midador.dkh.view.pckerview.style.citylist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search field of activity_city_list_select.
 */
public class CleanableEditView extends EditText {

    /**
     * Only this constructor exists, so it is created from layouts.
     */
    public CleanableEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
