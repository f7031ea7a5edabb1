package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Logs out the account with the uid read from the incoming bundle; nothing is returned.
 */
public final class ChallengeMethod extends AccountUidMethod {

    public ChallengeMethod(Bundle bundle) {
        super(MethodName.Logout, bundle, NoArgumentCodec.INSTANCE);
    }
}
