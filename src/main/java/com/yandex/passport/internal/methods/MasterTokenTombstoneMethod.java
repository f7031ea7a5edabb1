package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Asks whether the master token of the account with the uid read from the incoming bundle is
 * still valid; the answer comes back as a boolean under "is-master-token-valid".
 */
public final class MasterTokenTombstoneMethod extends AccountUidMethod {
    public static final PrimitiveBundleParameter IS_VALID = new PrimitiveBundleParameter("is-master-token-valid", 0);

    public MasterTokenTombstoneMethod(Bundle bundle) {
        super(MethodName.IsMasterTokenValid, bundle, IS_VALID);
    }
}
