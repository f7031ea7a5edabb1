package com.yandex.passport.internal.ui.social.gimap;

import java.util.Arrays;
import java.util.List;

/**
 * The mail services whose IMAP/SMTP settings the mail sign-in knows, by the domains of their
 * addresses. OTHER is a service it does not know: the user fills the server settings in.
 */
public enum GimapErrorDetails {
    GMAIL("gmail.com", "googlemail.com"),
    OUTLOOK("outlook.com", "hotmail.com", "live.com", "msn.com"),
    YAHOO("yahoo.com", "ymail.com"),
    ICLOUD("icloud.com", "me.com", "mac.com"),
    OTHER();

    public final List<String> domains;

    GimapErrorDetails(String... domains) {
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
}
