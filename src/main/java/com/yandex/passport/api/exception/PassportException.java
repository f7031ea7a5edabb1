package com.yandex.passport.api.exception;

import app.util.CommonUtilsKt;

/**
 * Base checked exception of the API. Subclasses choose between the checked and unchecked message
 * overloads.
 */
public abstract class PassportException extends Exception {
    public PassportException() {
    }

    public PassportException(String str) {
        super(str);
        CommonUtilsKt.checkParameterNotNull(str, "message");
    }

    // The int argument only selects this overload; the message is not checked.
    public PassportException(String str, int flags) {
        super(str);
    }

    public PassportException(String str, Throwable cause) {
        super(str, cause);
    }

    public PassportException(Throwable cause) {
        super(cause);
    }
}
