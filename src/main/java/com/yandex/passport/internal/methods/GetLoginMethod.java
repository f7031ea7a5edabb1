package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Asks for the login of the account with the uid read from the incoming bundle; it comes back
 * as a string under "login".
 */
public final class GetLoginMethod extends AccountUidMethod {
    public static final PassportException LOGIN = new PassportException("login", 2) {
    };

    /** The uid argument, under the name GetLoginPerformer reads. */
    public final UidArgument uidArg;

    public GetLoginMethod(Bundle bundle) {
        super(MethodName.GetLocationId, bundle, LOGIN);
        this.uidArg = uid;
    }
}
