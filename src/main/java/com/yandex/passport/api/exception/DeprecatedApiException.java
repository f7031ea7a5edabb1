/*
 * Exception for actions that are not supported on the deprecated API.
 */
package com.yandex.passport.api.exception;

import app.util.CommonUtilsKt;

public final class DeprecatedApiException extends PassportException {
    public DeprecatedApiException(String str, int i) {
        // With i equal to 1, str is an action name placed inside a fixed template and checked as
        // action. Any other i uses str as the whole message and checks it as message.
        super(i == 1 ? "Action " + str + " is not supported on deprecated api" : str, 0);
        if (i == 1) {
            CommonUtilsKt.checkParameterNotNull(str, "action");
        } else {
            CommonUtilsKt.checkParameterNotNull(str, "message");
        }
    }

    public DeprecatedApiException(String str) {
        super(str);
    }
}
