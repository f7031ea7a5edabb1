/*
 * Runs a Function2 invoker, supplied as a LegacyPerformer, with the InternalProviderHelper and the
 * method, and returns its value. Any throwable from the invoker is turned into the result by
 * D2.h_2.q rather than thrown.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.provider.InternalProviderHelper;

public final class ProviderInvokePerformer implements MethodPerformer {
    public final kotlin.jvm.functions.Function2 invoker;
    public final InternalProviderHelper providerHelper;

    public ProviderInvokePerformer(InternalProviderHelper providerHelper, LegacyPerformer legacyPerformer) {
        D5.a_2.n(providerHelper, "internalProviderHelper");
        this.providerHelper = providerHelper;
        // Stored as a plain Function2, so any two-argument function taking the helper and the
        // method would fit.
        this.invoker = legacyPerformer;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        D5.a_2.n(apiMethod, "method");
        try {
            return this.invoker.invoke(this.providerHelper, apiMethod);
        } catch (Throwable th) {
            return D2.h_2.q(th);
        }
    }
}
