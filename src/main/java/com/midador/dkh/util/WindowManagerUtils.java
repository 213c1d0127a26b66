package com.midador.dkh.util;

import android.view.Window;
import android.view.WindowManager;

/**
 * Full-screen set-up for a window whose content is already set; it only changes window flags,
 * because a feature request at that point would throw.
 */
public class WindowManagerUtils {

    private WindowManagerUtils() {
    }

    /**
     * Changes the full-screen flag only, so it can run after setContentView, unlike
     * WindowUtil.hideWindow.
     */
    public static void initRequestWindowFeature(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
