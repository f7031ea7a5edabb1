package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * Accepts a device's sign-in request for the account with the uid read from the incoming bundle:
 * the device shows the user code, the user confirms it here. Nothing comes back.
 */
public final class SecretMethod extends ApiMethod {
    public final UidArgument uid;
    public final StringArgument userCode;
    public final List<MethodArgument> arguments2;

    public SecretMethod(Bundle bundle) {
        super(MethodName.AcceptDeviceAuthorization);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid uid = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        String userCode = UserCodeKey.instance.readString(bundle);
        this.uid = new UidArgument(uid);
        // Kind 28 keys the code under UserCodeKey, the key read above.
        this.userCode = new StringArgument(userCode, 28);
        this.arguments2 = Checks.asList(new MethodArgument[]{this.uid, this.userCode});
    }

    @Override
    public final List getArguments() {
        return arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return NoArgumentCodec.INSTANCE;
    }
}
