package com.yandex.passport.internal;

import com.yandex.passport.api.SocialProviderCode;

import kotlin.collections.MapsKt;

/**
 * Makes the configuration of a social network's sign-in (the web login's social request, the
 * bouncer's native social screen): a sign-in with the given scope, in the SDK's own screen, with
 * no extra query parameters.
 */
public final class SocialConfigurationFactory {
    private SocialConfigurationFactory() {
    }

    public static SocialConfiguration create(SocialProviderCode code, String scope) {
        // A mail service signs its box in through its own page (MAIL_OAUTH); any other mail box
        // with its password in the mail (IMAP) sign-in screen (MAIL_PASSWORD).
        SocialLoginType type = code == SocialProviderCode.MAILISH_OTHER ? SocialLoginType.MAIL_PASSWORD
                : code.ordinal() > SocialProviderCode.SOCIAL_ESIA.ordinal() ? SocialLoginType.MAIL_OAUTH : SocialLoginType.SOCIAL;
        return new SocialConfiguration(code, type, scope, false, MapsKt.emptyMap());
    }
}
