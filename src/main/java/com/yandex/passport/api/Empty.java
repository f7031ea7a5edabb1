/*
 * Memberless login result, exposed as one shared INSTANCE since it carries no data.
 */
package com.yandex.passport.api;

public final class Empty implements LoginResult {
    public static final Empty INSTANCE = new Empty();
}
