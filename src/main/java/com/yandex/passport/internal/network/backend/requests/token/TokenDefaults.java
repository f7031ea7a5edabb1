package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.ui.ErrorMatchers;

/**
 * The error matchers the sign-in use cases share (start registration, the SMS requests, start
 * authorization), as the component passes them: one instance that is also its own provider.
 */
public final class TokenDefaults extends ErrorMatchers implements dagger.internal.Factory<TokenDefaults> {
    @Override
    public TokenDefaults get() {
        return this;
    }
}
