package com.yandex.passport.internal.ui.authsdk;

/**
 * What the consent flow tells its screen: kind 0 an account is being looked at (payload null),
 * kind 1 the token result is ready (payload TokenResult).
 */
public final class AuthSdkEvent {
    public final int kind;
    public final Object payload;

    public AuthSdkEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
