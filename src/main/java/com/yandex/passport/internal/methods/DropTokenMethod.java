/*
 * Describes the DropToken call, built directly from a ClientToken rather than from a bundle. The
 * token is wrapped once in a StringArgument keyed by CredentialsArgumentCodec2. That one object is
 * exposed through both argument fields and is also the only entry in the argument list.
 */
package com.yandex.passport.internal.methods;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.ClientToken;

import java.util.List;

public final class DropTokenMethod extends ApiMethod {
    public final StringArgument argument;
    /** The token argument under the name the dropping coroutine reads. */
    public final StringArgument clientTokenArg;
    public final List arguments2;
    public final NoArgumentCodec resultKey;

    public DropTokenMethod(ClientToken clientToken) {
        super(MethodName.DropToken);
        // A null token fails here, before any argument is built.
        CommonUtilsKt.checkParameterNotNull(clientToken, "clientToken");
        StringArgument stringArgument = new StringArgument(CredentialsArgumentCodec2.instance, clientToken);
        this.argument = stringArgument;
        this.clientTokenArg = stringArgument;
        this.arguments2 = Checks.listOf(stringArgument);
        this.resultKey = NoArgumentCodec.INSTANCE;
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
