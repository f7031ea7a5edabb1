/*
 * Builds the GetToken request from parcelables the caller has already unpacked, not from a bundle.
 * Each becomes an argument, and the fixed list of three is what gets written out, in the order
 * uid, credentials, payment. The getters cast the stored values back.
 */
package com.yandex.passport.internal.methods;

import android.os.Parcelable;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * Asks for a client token of the account with the uid, for the client credentials given (or the
 * SDK's own when null); the token comes back under PassportClientTokenParameter.
 */
public final class SessionMethod extends ApiMethod {
    public final UidArgument uidArg;
    public final GenericArgument clientCredentialsArg;
    public final GenericArgument paymentAuthArgumentsArg;
    public final List arguments2;
    public final PassportClientTokenParameter resultKey;

    public SessionMethod(Parcelable uid, Parcelable clientCredentials, Parcelable paymentAuthArguments) {
        super(MethodName.GetToken);
        // Only the uid is checked, so the credentials and payment arguments may be null.
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        this.uidArg = new UidArgument((Uid) uid);
        // The cast throws ClassCastException for a non-null parcelable that is not Credentials,
        // while null passes through.
        this.clientCredentialsArg = new GenericArgument(ClientCredentialsParameter.instance, (Credentials) clientCredentials);
        this.paymentAuthArgumentsArg = new GenericArgument(PaymentAuthArgumentsParameter.instance, paymentAuthArguments);
        this.arguments2 = Checks.listOfAll(new MethodArgument[]{uidArg, clientCredentialsArg, paymentAuthArgumentsArg});
        this.resultKey = PassportClientTokenParameter.instance;
    }

    public final Uid getUid() {
        return (Uid) uidArg.value;
    }

    public final Credentials getClientCredentials() {
        // Null when the caller gave no client credentials.
        return (Credentials) clientCredentialsArg.value;
    }

    @Override
    public final List getArguments() {
        return arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return resultKey;
    }
}
