package com.yandex.passport.api;

/** The logout sheet failed; a is the exception. */
public final class K_2 implements AuthorizationUrlParams {
    public final Throwable a;

    public K_2(Throwable a) {
        this.a = a;
    }
}
