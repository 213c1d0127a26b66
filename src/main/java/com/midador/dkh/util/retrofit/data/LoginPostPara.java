/*
 * Request body for mobile login, holding app, device and phone details plus the verification code.
 * Gson sends each public field under its own name, so renaming a field changes the JSON key the
 * server receives.
 */
package com.midador.dkh.util.retrofit.data;

public class LoginPostPara {
    public String appName;  // 包名
    public String appVersion;  // 当前应用版本
    public String captcha;  // 验证码
    public String channelNumber;  // 渠道号
    public String phone;  // 手机号
    public String registerType;  // 注册渠道
    public String deviceld;  // 设备 id
    public String deviceBrand;  // 手机型号
    public String imei;
    public String oaid;

    /**
     * Takes the ten values in field order and stores them unchanged; since all are Strings,
     * swapping two arguments compiles but sends them under the wrong keys.
     */
    public LoginPostPara(String appName, String appVersion, String captcha, String channelNumber,
                         String phone, String registerType, String deviceld, String deviceBrand,
                         String imei, String oaid) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.captcha = captcha;
        this.channelNumber = channelNumber;
        this.phone = phone;
        this.registerType = registerType;
        this.deviceld = deviceld;
        this.deviceBrand = deviceBrand;
        this.imei = imei;
        this.oaid = oaid;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order with its value in single quotes; a null field
        // prints as 'null'.
        return "LoginPostPara{" +
                "appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", captcha='" + captcha + '\'' +
                ", channelNumber='" + channelNumber + '\'' +
                ", phone='" + phone + '\'' +
                ", registerType='" + registerType + '\'' +
                ", deviceld='" + deviceld + '\'' +
                ", deviceBrand='" + deviceBrand + '\'' +
                ", imei='" + imei + '\'' +
                ", oaid='" + oaid + '\'' +
                '}';
    }
}
