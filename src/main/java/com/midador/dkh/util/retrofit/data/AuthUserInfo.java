/*
 * Data part of the user-info reply; any JSON key that is missing leaves its field false or null.
 */
package com.midador.dkh.util.retrofit.data;

public class AuthUserInfo {
    public boolean isReal;  // 是否实名认证
    public String realName;  // 真实姓名
    public String cardId;  // 证件号码

    public String infoAuth;
}
