package com.yandex.passport.api;

/**
 * An account backend as the host app names it; the SDK maps it to its Environment by id.
 */
public interface PassportEnvironment {
    int getId();
}
