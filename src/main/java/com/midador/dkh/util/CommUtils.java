/*
 * Holds app-wide constants: a debug flag, a reviewer account, a log tag, the service and privacy
 * links that SplashDialog opens, and the version and channel strings.
 */
package com.midador.dkh.util;

/**
 * 公共配置文件
 */
public class CommUtils {

    public static final boolean isAppDebug               = false;

    /**
     * 接口审核账户
     */
    public static final String reviewerAccount           = "13900000000";

    public static final String TAG                       = "xyh";
    public static final String mPrivacyUrl               = "https://docs.example/privacy";
    public static final String mServiceUrl               = "https://docs.example/service";
    public static final String AppVersion                = "2.2.0";
    public static final String ChannelNumber             = "dkhHuaWei";

}
