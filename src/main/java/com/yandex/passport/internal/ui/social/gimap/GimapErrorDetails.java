package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.internal.SocialConfigurationFactory;

import java.util.Arrays;
import java.util.List;

/**
 * The mail services that sign their boxes in on their own page (a mail sign-in, SocialLoginType
 * MAIL_OAUTH, under their SocialProviderCode), by the domains of their addresses where the mail
 * sign-in knows them. OTHER is a service it does not know: its box signs in with its password
 * (IMAP), the user filling the server settings in where needed.
 */
public enum GimapErrorDetails {
    GMAIL(SocialProviderCode.MAILISH_GOOGLE, "gmail.com", "googlemail.com"),
    OUTLOOK(SocialProviderCode.MAILISH_OUTLOOK, "outlook.com", "hotmail.com", "live.com", "msn.com"),
    MAILRU(SocialProviderCode.MAILISH_MAILRU),
    YAHOO(SocialProviderCode.MAILISH_YAHOO, "yahoo.com", "ymail.com"),
    RAMBLER(SocialProviderCode.MAILISH_RAMBLER),
    OTHER(SocialProviderCode.MAILISH_OTHER);

    /** The service's own sign-in. */
    public final SocialProviderCode socialCode;
    public final List<String> domains;

    GimapErrorDetails(SocialProviderCode socialCode, String... domains) {
        this.socialCode = socialCode;
        this.domains = Arrays.asList(domains);
    }

    /** The service of the (normalized) address's domain, or null when no known service has it. */
    public static GimapErrorDetails fromKey(String normalizedEmail) {
        if (normalizedEmail == null) {
            return null;
        }
        String domain = normalizedEmail.substring(normalizedEmail.lastIndexOf('@') + 1);
        for (GimapErrorDetails details : values()) {
            if (details.domains.contains(domain)) {
                return details;
            }
        }
        return null;
    }

    /** The known service the backend names by its short name (SocialConfiguration's), or null. */
    public static GimapErrorDetails fromShortName(String shortName) {
        for (GimapErrorDetails details : values()) {
            if (details != OTHER && SocialConfigurationFactory.create(details.socialCode, null).getShortName().equals(shortName)) {
                return details;
            }
        }
        return null;
    }
}
