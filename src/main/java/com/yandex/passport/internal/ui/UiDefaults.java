package com.yandex.passport.internal.ui;

import com.yandex.passport.internal.network.backend.requests.token.TokenDefaults;

/**
 * The one TokenDefaults value the component hands to start-registration, both SMS request use
 * cases and start-authorization.
 */
public final class UiDefaults {
    public static final TokenDefaults tokenDefaults = new TokenDefaults();

    private UiDefaults() {
    }
}
