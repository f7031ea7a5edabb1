/*
 * Rebuilds the GetAccountByMachineReadableLogin call from a bundle. The login string is read from
 * MachineReadableLoginKey, checked for null and wrapped as the single argument.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import java.util.List;

/**
 * Looks up an account by machine-readable login; the account comes back under PassportAccountArgument.
 */
public final class GetAccountByMachineReadableLoginMethod extends ApiMethod {
    public final StringArgument argument;
    public final List arguments2;
    public final PassportAccountArgument resultKey;

    public GetAccountByMachineReadableLoginMethod(Bundle bundle) {
        super(MethodName.GetAccountByMachineReadableLogin);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        String readString = MachineReadableLoginKey.instance.readString(bundle);
        // A bundle without the login fails here, reporting the name machineReadableLogin.
        CommonUtilsKt.checkParameterNotNull(readString, "machineReadableLogin");
        // Kind 13 makes StringArgument choose MachineReadableLoginKey again, so the login is
        // written back under the same key it was read from. The same null check runs a second time
        // inside keyFor.
        StringArgument stringArgument = new StringArgument(readString, 13);
        this.argument = stringArgument;
        this.arguments2 = Checks.listOf(stringArgument);
        this.resultKey = PassportAccountArgument.instance;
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
