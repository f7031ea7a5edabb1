package com.yandex.passport.common.exception;

/**
 * Base of the SDK's common-layer exceptions, which callers pass on unchanged.
 */
public abstract class PassportCommonException extends Exception {
    // The int argument only selects this overload, as in the api exceptions.
    public PassportCommonException(String message, int flags) {
        super(message);
    }
}
