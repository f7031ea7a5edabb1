/*
 * Prepares the GetAnonymizedUserInfo call: a TurboAppAuthProperties value is read from the
 * incoming bundle with TurboAppAuthPropertiesParameter and checked to be non-null. It is then
 * paired with that same parameter as the single argument. FailResult is the result key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.properties.TurboAppAuthProperties;

import java.util.List;

public final class GetAnonymizedUserInfoMethod extends ApiMethod {

    public final StringArgument turboAppAuthPropertiesArg;
    public final List<StringArgument> args;
    public final FailResult resultType;

    public GetAnonymizedUserInfoMethod(Bundle bundle) {
        super(MethodName.GetAnonymizedUserInfo);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        ParcelableArgument parcelableArgument = TurboAppAuthPropertiesParameter.instance;
        // The cast expects a TurboAppAuthProperties parcelable under that key; any other class
        // throws ClassCastException.
        TurboAppAuthProperties turboAppAuthProperties = (TurboAppAuthProperties) parcelableArgument.getParcelable(bundle);
        CommonUtilsKt.checkParameterNotNull(turboAppAuthProperties, "turboAppAuthProperties");
        // The parameter and the value it read are passed together, so the argument carries the
        // same key that was used for reading.
        this.turboAppAuthPropertiesArg = new StringArgument(parcelableArgument, turboAppAuthProperties);
        List<StringArgument> list = Checks.singletonList(this.turboAppAuthPropertiesArg);
        this.args = list;
        FailResult instance = FailResult.instance;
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
