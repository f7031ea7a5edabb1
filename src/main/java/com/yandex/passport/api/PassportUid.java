package com.yandex.passport.api;

/**
 * An account id as the host app holds it.
 */
public interface PassportUid {
    long getValue();
}
