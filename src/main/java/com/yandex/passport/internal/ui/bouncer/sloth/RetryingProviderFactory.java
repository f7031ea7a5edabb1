package com.yandex.passport.internal.ui.bouncer.sloth;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import javax.inject.Provider;

/**
 * A merged factory of the account SDK's component: the index picks the object get() builds from
 * the 2 provided dependencies. Each get() builds a new object; the component wraps the ones
 * it keeps in a scoped provider.
 */
public final class RetryingProviderFactory implements dagger.internal.Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int index;

    public RetryingProviderFactory(Provider firstProvider, Provider secondProvider, int index) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 8: // webCardSlothViewModelProvider
                return new WebCardSlothViewModel((GetAuthorizationUrlUseCase) firstProvider.get(), (UiLanguageProvider) secondProvider.get());
            case 10: // retryingProvider
                return new RetryingProvider((CoroutineDispatchers) firstProvider.get(), (AuthQrUseCase) secondProvider.get());
            case 17: // retryingProvider2
                return new RetryingProvider((CoroutineDispatchers) firstProvider.get(), (ShowAuthCodeUseCase) secondProvider.get());
            case 18: // retryingProvider3
                return new RetryingProvider((CoroutineDispatchers) firstProvider.get(), (UserMenuUrlUseCase) secondProvider.get());
            default:
                throw new AssertionError(index);
        }
    }
}

