/*
 * One shared instance of the GetCurrentAccount call. It overrides only the result key, the
 * optional passport-account parcelable, so an absent account reads as null.
 */
package com.yandex.passport.internal.methods;

public final class GetCurrentAccountMethod extends ApiMethod {

    public static final GetCurrentAccountMethod instance = new GetCurrentAccountMethod(MethodName.GetCurrentAccount);
    public static final PassportAccountParameter resultType = PassportAccountParameter.instance;

    @Override
    public final BundleParameter getResultKey() {
        return resultType;
    }

    public GetCurrentAccountMethod(MethodName methodName) {
        super(methodName);
    }
}
