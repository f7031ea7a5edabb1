package com.yandex.passport.api;

/**
 * What a login screen hands back to the host: LoggedIn, Cancelled, FailedWithException, Empty or
 * OpenUrl. It declares no members.
 */
public interface LoginResult {
}
