/*
 * Abstract subclass of PassportException that adds no state, constructors or behaviour.
 */
package com.yandex.passport.api.exception;

public abstract class AbstractPassportException extends PassportException {
}
