/*
 * Credentials failure. It is built from an environment lacking credentials, from an int code, or
 * from a message.
 */
package com.yandex.passport.api.exception;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;

public final class CredentialsException extends PassportException {
    public CredentialsException(Environment environment) {
        // The environment is concatenated into the message before its null check runs.
        super("Credentials were not specified at properties initialization for " + environment);
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
    }

    public CredentialsException(int i) {
        // Code 3 selects the partition-mismatch text, and every other value selects the
        // invalid-cookie text.
        super(i != 3 ? "The specified cookie is invalid." : "partition.not_matched", 0);
    }

    public CredentialsException(String str) {
        super(str);
    }
}
