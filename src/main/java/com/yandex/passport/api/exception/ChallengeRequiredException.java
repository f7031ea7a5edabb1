/*
 * Exception raised when a challenge is required, built either from a numeric challenge type
 * rendered into the message or from a plain message.
 */
package com.yandex.passport.api.exception;

import checks.HashUtils;
import app.util.CommonUtilsKt;
import java.util.List;

public final class ChallengeRequiredException extends PassportException {
    public ChallengeRequiredException(int i) {
        // The type is rendered into the message before requireValid runs, because the super call
        // has to come first.
        super("Challenge required. Challenge type: ".concat(com.google.android.material.datepicker.f_2.z(i)));
        HashUtils.requireValid(i, "type");
    }

    public ChallengeRequiredException(String message, List list) {
        // Both arguments are null-checked only after super has already received the message.
        super(message, 0);
        CommonUtilsKt.checkParameterNotNull(message, "message");
        CommonUtilsKt.checkParameterNotNull(list, "flowErrorCodes");
    }

    public ChallengeRequiredException(String str) {
        super(str, 0);
    }
}
