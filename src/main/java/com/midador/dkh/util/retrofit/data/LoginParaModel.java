/*
 * Response envelope of the login call: a code, a message and the session data.
 */
package com.midador.dkh.util.retrofit.data;

/**
 * Login response envelope; data holds the session that LoginActivity stores.
 */
public class LoginParaModel {
    public int code;
    public String message;
    public LoginPara data;

    public static class LoginPara {
        public boolean isShield;  // 是否屏蔽
        public boolean isReviewer;  // 是否审核账户
        public String channelType;  // 渠道类型
        /**
         * Unlike the other fields, the token is private and read and written only through its
         * getter and setter.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setShield(boolean shield) {
            isShield = shield;
        }

        public void setReviewer(boolean reviewer) {
            isReviewer = reviewer;
        }
    }
}
