package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Syncs the account with the uid read from the incoming bundle; nothing is returned.
 */
public final class PersonProfileSyncMethod extends AccountUidMethod {

    public PersonProfileSyncMethod(Bundle bundle) {
        super(MethodName.PerformSync, bundle, NoArgumentCodec.INSTANCE);
    }
}
