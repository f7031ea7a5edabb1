package com.yandex.passport.api;

public final class Cancelled implements LoginResult {
    /**
     * Shared instance. With no fields or equals override, compare by identity.
     */
    public static final Cancelled INSTANCE = new Cancelled();
}
