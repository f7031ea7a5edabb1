/*
 * Describes the SetAutoLoginFromCredentialManagerDisabled call, built from a plain boolean rather
 * than a bundle. BooleanArgument's one-argument constructor files the flag under the
 * is-auto-login-disabled key. That argument is the only entry getArguments returns, and the result
 * is read through NoArgumentCodec.
 */
package com.yandex.passport.internal.methods;

import app.util.Checks;

import java.util.List;

public final class SetAutoLoginFromCredentialManagerDisabledMethod extends ApiMethod {
    public final BooleanArgument argument;
    public final List arguments2;
    public final NoArgumentCodec resultKey;

    public SetAutoLoginFromCredentialManagerDisabledMethod(boolean disabled) {
        super(MethodName.SetAutoLoginFromCredentialManagerDisabled);
        this.argument = new BooleanArgument(disabled);
        this.arguments2 = Checks.listOf(argument);
        this.resultKey = NoArgumentCodec.INSTANCE;
    }

    @Override
    public final List getArguments() {
        return this.arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return this.resultKey;
    }
}
