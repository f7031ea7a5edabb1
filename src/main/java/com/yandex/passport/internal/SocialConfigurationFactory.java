package com.yandex.passport.internal;

import com.yandex.passport.api.SocialProviderCode;

import kotlin.collections.MapsKt;

/**
 * Makes the configuration of a social network's sign-in (the web login's social request, the
 * bouncer's native social screen): a plain social sign-in with the given scope, in the SDK's own
 * screen, with no extra query parameters.
 */
public final class SocialConfigurationFactory {
    private SocialConfigurationFactory() {
    }

    public static SocialConfiguration create(SocialProviderCode code, String scope) {
        return new SocialConfiguration(code, SocialLoginType.SOCIAL, scope, false, MapsKt.emptyMap());
    }
}
