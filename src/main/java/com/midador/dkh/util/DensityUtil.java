/*
 * Converts dp to pixels using the application's display density.
 */
package com.midador.dkh.util;

import com.midador.dkh.BaseApplication;

/**
 * 屏幕适配
 */
public class DensityUtil {

    /**
     * 转px
     */
    public static int dp2px(float dpValue) {
        final float scale = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10 dp at density 2.75 gives
        // 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
