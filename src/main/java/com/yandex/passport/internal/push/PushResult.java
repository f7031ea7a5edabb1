package com.yandex.passport.internal.push;

/**
 * Three possible outcomes of handling a push: success, failure or inapplicable.
 */
public enum PushResult {
    SUCCESS,
    FAIL,
    INAPPLICABLE;

}
