/*
 * Carries one login flag, set through the constructor or setter.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class LoginBusBean implements Serializable {

    private boolean isLogin = false;

    /**
     * This is the only constructor, so no no-argument construction is possible.
     */
    public LoginBusBean(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean getLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
