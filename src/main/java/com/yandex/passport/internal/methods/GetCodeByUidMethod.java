/*
 * Sets up the GetCodeByUid call: the constructor reads a Uid through CredentialsArgumentCodec and
 * a CredentialsSource through the client-credential-provider parameter, and requires both to be
 * non-null. It stores them as a two-element argument list, uid first. PassportCodeParameter is the
 * result key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.credentials.CredentialsSource;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class GetCodeByUidMethod extends ApiMethod {

    public final UidArgument uidArg;
    public final StringArgument credentialProviderArg;
    public final List<MethodArgument> args;
    public final PassportCodeParameter resultType;

    public GetCodeByUidMethod(Bundle bundle) {
        super(MethodName.GetCodeByUid);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid uid = (Uid) CredentialsArgumentCodec.instance.getParcelable(bundle);
        // Fully qualified to reach this package's Uid parameter, which the imported entities Uid
        // hides.
        ParcelableArgument credentialProviderParameter = com.yandex.passport.internal.methods.Uid.instance;
        CredentialsSource credentialProvider = (CredentialsSource) credentialProviderParameter.getParcelable(bundle);
        // Both values are read before either is checked. Because the provider parameter is type 2,
        // a missing provider throws from getParcelable before the uid check runs.
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        CommonUtilsKt.checkParameterNotNull(credentialProvider, "credentialProvider");
        this.uidArg = new UidArgument(uid);
        this.credentialProviderArg = new StringArgument(credentialProviderParameter, credentialProvider);
        List<MethodArgument> list = Checks.asList(new MethodArgument[]{this.uidArg, this.credentialProviderArg});
        this.args = list;
        PassportCodeParameter instance = PassportCodeParameter.instance;
        this.resultType = instance;
    }

    @Override
    public final List getArguments() {
        return this.args;
    }

    @Override
    public final BundleParameter getResultKey() {
        return this.resultType;
    }
}
