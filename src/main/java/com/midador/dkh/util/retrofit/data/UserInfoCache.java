package com.midador.dkh.util.retrofit.data;

/**
 * The session of the signed-in user for this process. It always holds a LoginPara, so the splash
 * screen can restore into it before any login.
 */
public class UserInfoCache {
    private static final UserInfoCache instance = new UserInfoCache();

    private LoginParaModel.LoginPara loginPara = new LoginParaModel.LoginPara();

    private UserInfoCache() {
    }

    public static UserInfoCache getInstance() {
        return instance;
    }

    public LoginParaModel.LoginPara getLoginPara() {
        return loginPara;
    }

    /**
     * Replaces the whole session object, and callers still holding the earlier LoginPara keep the
     * old values.
     */
    public void setLoginPara(LoginParaModel.LoginPara loginPara) {
        this.loginPara = loginPara;
    }
}
