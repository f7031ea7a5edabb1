/*
 * Builds three objects chosen by switching_field: an AuthCookieDaoWrapper for 0, an RsaEncryptor
 * for 1, and a PaymentClientProvider for any other value. The stored module object is cast per
 * case to CoreModule or PerformerErrorMapper. The two providers are read before the module's
 * getClass() null check.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;
import android.content.res.Resources;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieDao;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieDaoWrapper;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

import app.util.CommonUtilsKt;
import app.common.LibraryBuildConfig;
import dagger.internal.Factory;
import payment.gpay.PaymentClientProvider;
import javax.inject.Provider;
import app.payment4.RsaEncryptor;

public final class PerformerFactory implements Factory {
    public final int switching_field;
    /**
     * Case 0 reads an AuthCookieDao from it; case 1 and the default read a Context.
     */
    public final Provider contextProvider;
    /**
     * Supplies CoroutineDispatchers in case 0 and a LibraryBuildConfig otherwise.
     */
    public final Provider configProvider;
    public final Object performerError;

    public PerformerFactory(Object performerError, Provider contextProvider, Provider configProvider, int switchingField) {
        this.switching_field = switchingField;
        this.performerError = performerError;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Object rsaEncryptor;
        int i = this.switching_field;
        Provider contextProvider = this.contextProvider;
        Provider configProvider = this.configProvider;
        Object performerError = this.performerError;
        switch (i) {
            case 0:
                CoreModule coreModule = (CoreModule) performerError;
                AuthCookieDao authCookieDao = (AuthCookieDao) contextProvider.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) configProvider.get();
                coreModule.getClass();
                // Unlike the other cases, neither dependency is passed through
                // checkParameterNotNull here.
                return new AuthCookieDaoWrapper(authCookieDao, coroutineDispatchers);
            case 1:
                PerformerErrorMapper performerErrorMapper = (PerformerErrorMapper) performerError;
                Context context = (Context) contextProvider.get();
                LibraryBuildConfig config = (LibraryBuildConfig) configProvider.get();
                performerErrorMapper.getClass();
                CommonUtilsKt.checkParameterNotNull(context, "context");
                CommonUtilsKt.checkParameterNotNull(config, "config");
                // Only the Resources, not the Context itself, reach RsaEncryptor, and they are
                // checked for null after the Context check.
                Resources resources = context.getResources();
                CommonUtilsKt.checkNotNullConcat(resources, "context.resources");
                rsaEncryptor = new RsaEncryptor(config, resources);
                break;
            // Reached for every switching_field other than 0 and 1.
            default:
                PerformerErrorMapper errorMapper = (PerformerErrorMapper) performerError;
                Context appContext = (Context) contextProvider.get();
                LibraryBuildConfig libraryBuildConfig = (LibraryBuildConfig) configProvider.get();
                errorMapper.getClass();
                CommonUtilsKt.checkParameterNotNull(appContext, "context");
                CommonUtilsKt.checkParameterNotNull(libraryBuildConfig, "libraryBuildConfig");
                // The whole Context is kept here, unlike case 1, which passes only its resources.
                rsaEncryptor = new PaymentClientProvider(appContext, libraryBuildConfig);
                break;
        }
        return rsaEncryptor;
    }
}
