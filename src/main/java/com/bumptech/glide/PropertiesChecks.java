package com.bumptech.glide;

import com.yandex.passport.internal.properties.PassportProperties;

/**
 * The account SDK's set-up check that its account calls run first: the properties the host gave at
 * initialization are there (GetAccountsPerformer, LoadAccountsUseCase).
 */
public final class PropertiesChecks {
    private PropertiesChecks() {
    }

    public static void ensureInitialized(PassportProperties properties) {
        if (properties == null) {
            throw new IllegalStateException("The account SDK is not initialized: no PassportProperties");
        }
    }
}
