/*
 * Hands back an implementation object from its provider unchanged, after a null check:
 * switching_field 0 returns an ApplicationDetailsImpl and any other value a
 * PassportLocaleProvider. The module contributes nothing beyond a getClass() null check.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.internal.common.ApplicationDetailsImpl;
import com.yandex.passport.internal.ui.lang.PassportLocaleProvider;

import app.util.CommonUtilsKt;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImplProviderFactory implements Factory {
    public final int switching_field;
    public final ApplicationModule module;
    public final Provider provider;

    public ImplProviderFactory(ApplicationModule applicationModule, Provider provider, int switchingField) {
        this.switching_field = switchingField;
        this.module = applicationModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object applicationDetailsImpl;
        int i = this.switching_field;
        ApplicationModule applicationModule = this.module;
        Provider provider = this.provider;
        // Neither case wraps the object; the provider's own instance is what callers receive.
        switch (i) {
            case 0:
                ApplicationDetailsImpl applicationDetails = (ApplicationDetailsImpl) provider.get();
                applicationModule.getClass();
                CommonUtilsKt.checkParameterNotNull(applicationDetails, "impl");
                applicationDetailsImpl = applicationDetails;
                break;
            // Any switching_field other than 0 lands here, so the provider must then supply a
            // PassportLocaleProvider or the cast fails.
            default:
                PassportLocaleProvider impl = (PassportLocaleProvider) provider.get();
                applicationModule.getClass();
                CommonUtilsKt.checkParameterNotNull(impl, "impl");
                applicationDetailsImpl = impl;
                break;
        }
        return applicationDetailsImpl;
    }
}
