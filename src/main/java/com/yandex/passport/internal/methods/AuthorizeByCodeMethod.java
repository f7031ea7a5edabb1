/*
 * Builds the AuthorizeByCode call from an incoming bundle. It reads two parcelables, the
 * authorization code and a CredentialsSource, and checks each for null. It then wraps each with
 * the parameter it was read from, as a two-item argument list with the code first. getResultKey
 * points the answer at the signed-in account key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.credentials.CredentialsSource;
import com.yandex.passport.internal.entities.AuthorizationCodeResult;

import java.util.List;

/**
 * Signs in with an authorization code, exchanged with the client credentials the credential
 * provider names; the signed-in account comes back under "passport-account".
 */
public final class AuthorizeByCodeMethod extends ApiMethod {
    public final GenericArgument code;
    public final StringArgument credentialProviderArg;
    public final List<MethodArgument> arguments2;

    public AuthorizeByCodeMethod(Bundle bundle) {
        super(MethodName.AuthorizeByCode);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        AuthorizationCodeResult code = (AuthorizationCodeResult) PassportCodeParameter.instance.getParcelable(bundle);
        // The provider is read through the parameter object
        // com.yandex.passport.internal.methods.Uid. The name is fully qualified here, and the
        // value is cast to CredentialsSource.
        ParcelableArgument credentialProviderParameter = com.yandex.passport.internal.methods.Uid.instance;
        CredentialsSource credentialProvider = (CredentialsSource) credentialProviderParameter.getParcelable(bundle);
        // Both parcelables are read before either one is checked, so a bundle missing the provider
        // still has its code read first.
        CommonUtilsKt.checkParameterNotNull(code, "code");
        CommonUtilsKt.checkParameterNotNull(credentialProvider, "credentialProvider");
        this.code = new GenericArgument(PassportCodeParameter.instance, code);
        // The provider is keyed by the same parameter it was read from, so it goes out under the
        // key it came in with.
        this.credentialProviderArg = new StringArgument(credentialProviderParameter, credentialProvider);
        // The list order is code, then provider. This order is the one getArguments returns.
        this.arguments2 = Checks.asList(new MethodArgument[]{this.code, this.credentialProviderArg});
    }

    @Override
    public final List getArguments() {
        return arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return PassportAccountArgument.instance;
    }
}
