package com.midador.dkh;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's Application. Keeps the application context for code that has no other one, such
 * as TokenInterceptor and DensityUtil.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs. It holds the application context, not an activity's, so it
     * outlives every screen.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Returns null if called before Application.onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
