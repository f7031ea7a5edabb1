package com.yandex.passport.internal.usecase.authorize;

/**
 * The component's second name of AuthorizeUseCaseFactory (its kind 1 builds the use case that
 * signs in by an authorization code): the same providers and kind, the same products.
 */
public final class AuthorizeProviderFactory implements dagger.internal.Factory {
    public final AuthorizeUseCaseFactory factory;

    public AuthorizeProviderFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, javax.inject.Provider fifth, int i) {
        this.factory = new AuthorizeUseCaseFactory(first, second, third, fourth, fifth, i);
    }

    @Override
    public final Object get() {
        return this.factory.get();
    }
}
