/*
 * Open message-bearing base for Passport exceptions, offering message, cause, and
 * unchecked-message constructors.
 */
package com.yandex.passport.api.exception;

import app.util.CommonUtilsKt;

public class PassportMessageException extends PassportException {
    public PassportMessageException(String str) {
        // Unlike the flags overload below, this one null-checks the message, after super has
        // stored it.
        super(str, 0);
        CommonUtilsKt.checkParameterNotNull(str, "message");
    }

    public PassportMessageException(String str, int flags) {
        // The flags value is ignored, and the message may be null.
        super(str, 0);
    }

    public PassportMessageException(String str, Throwable cause) {
        super(str, cause);
    }

    public PassportMessageException(Throwable cause) {
        super(cause);
    }
}
