/*
 * Stateless outcome meaning no authorization is needed; callers share the single INSTANCE.
 */
package com.yandex.passport.internal.usecase;

public final class AuthNotRequired implements AuthCheckResult {
    public static final AuthNotRequired INSTANCE = new AuthNotRequired();
}
