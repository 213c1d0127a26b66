/*
 * Reply to the user query: code and message, plus the user's details in data, which is null if
 * absent.
 */
package com.midador.dkh.util.retrofit.data;

public class AuthUserInfoModel {
    public int code;
    public String message;
    public AuthUserInfo data;
}
