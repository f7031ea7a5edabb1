/*
 * Prepares the GetAccountsList call: the constructor reads an AccountFilter from the incoming
 * bundle through the ByPassword parameter, requires it to be non-null, and makes it the single
 * argument. The result key is RegisterFailedResult.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.AccountFilter;

import java.util.List;

public final class GetAccountsMethod extends ApiMethod {

    public final GenericArgument filterArg;
    public final List<GenericArgument> args;
    public final RegisterFailedResult resultType;

    public GetAccountsMethod(Bundle bundle) {
        super(MethodName.GetAccountsList);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        // The argument reuses this parameter object, so the filter stays paired with the key it
        // was read from.
        ParcelableArgument filterParameter = ByPassword.instance;
        AccountFilter filter2 = (AccountFilter) filterParameter.getParcelable(bundle);
        // A missing filter fails here, before any field is set.
        CommonUtilsKt.checkParameterNotNull(filter2, "filter");
        this.filterArg = new GenericArgument(filterParameter, filter2);
        List<GenericArgument> list = Checks.singletonList(this.filterArg);
        this.args = list;
        RegisterFailedResult instance = RegisterFailedResult.instance;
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
