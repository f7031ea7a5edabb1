/*
 * Exception for a missing account, found either by uid or by a named search parameter and its
 * value.
 */
package com.yandex.passport.api.exception;

import app.util.CommonUtilsKt;
import com.yandex.passport.api.PassportUid;

public final class NoAccountException extends PassportException {
    public NoAccountException(PassportUid uid) {
        super("There is no account with uid " + uid);
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
    }

    /**
     * Only searchParamValue is null-checked. A null name is concatenated as the text null.
     */
    public NoAccountException(String name, String searchParamValue) {
        super("There is no account with " + name + " = " + searchParamValue);
        CommonUtilsKt.checkParameterNotNull(searchParamValue, "searchParamValue");
    }
}
