package com.midador.dkh.util;

import android.app.Activity;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Window set-up shared by the screens; call it before setContentView.
 */
public class WindowUtil {

    /**
     * hideWindow casts, so it throws ClassCastException for an activity not based on
     * AppCompatActivity.
     */
    private WindowUtil() {
    }

    /**
     * Removes the title and action bar of an AppCompatActivity, so the layout's own top bar is the only one shown.
     */
    public static void hideWindow(Activity activity) {
        ((AppCompatActivity) activity).supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
