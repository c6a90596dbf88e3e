/*
 * Carries a single login flag and no other data; subscribers read it with isLogin.
 */
package com.quatatra.frame.data.event;

/**
 * EventBus event posted by HomeFragment, RegisterCheckCodeActivity.
 */
public class LoginEvent {
    private boolean login;

    public LoginEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

}
