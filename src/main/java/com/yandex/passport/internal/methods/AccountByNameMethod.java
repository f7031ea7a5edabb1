/*
 * Builds the GetAccountByName request from a bundle: a required account-name string becomes the
 * single argument. The result key is the required passport-account parcelable, which is read after
 * the Checks class loader is set on the bundle.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import java.util.List;

public final class AccountByNameMethod extends ApiMethod {

    public final StringArgument accountNameArg;
    public final List<StringArgument> args;
    public final PassportAccountArgument resultType;

    public AccountByNameMethod(Bundle bundle) {
        super(MethodName.GetAccountByName);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        String accountName = AccountNameKey.instance.readString(bundle);
        // Construction fails right away if the bundle carries no account name.
        CommonUtilsKt.checkParameterNotNull(accountName, "accountName");
        this.accountNameArg = new StringArgument(accountName, 0);
        // getArguments returns this one-element list as it is.
        List<StringArgument> list = Checks.singletonList(this.accountNameArg);
        this.args = list;
        PassportAccountArgument instance = PassportAccountArgument.instance;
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
