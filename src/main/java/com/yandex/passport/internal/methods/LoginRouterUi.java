/*
 * Holds one shared key object, so every method reads and writes this string under the same name.
 */
package com.yandex.passport.internal.methods;

/**
 * Optional string under "login-router-ui" (StringArgument kind 10).
 */
public final class LoginRouterUi extends PassportException {
    public static final LoginRouterUi instance = new LoginRouterUi("login-router-ui", 1);

    public LoginRouterUi(String str, int i) {
        super(str, i);
    }
}
