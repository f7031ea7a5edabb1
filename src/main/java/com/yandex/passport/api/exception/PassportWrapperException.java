/*
 * Abstract base whose instances start with a null message, through the unchecked message
 * constructor.
 */
package com.yandex.passport.api.exception;

public abstract class PassportWrapperException extends PassportMessageException {
    protected PassportWrapperException() {
        super((String) null, 0);
    }
}
