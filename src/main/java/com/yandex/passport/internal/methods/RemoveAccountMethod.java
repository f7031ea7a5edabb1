package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Removes the account with the uid read from the incoming bundle; nothing is returned.
 */
public final class RemoveAccountMethod extends AccountUidMethod {

    public RemoveAccountMethod(Bundle bundle) {
        super(MethodName.RemoveAccount, bundle, NoArgumentCodec.INSTANCE);
    }
}
