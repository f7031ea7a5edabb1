package com.yandex.passport.internal.ui.social.mail;

/**
 * The mail domains the login field suggests after '@' (EmailDomainAutocompleteWatcher searches
 * the first six, in this order): common mail services' domains, the most used first.
 */
public final class EmailDomains {
    public static final String[] domains = {
            "gmail.com",
            "outlook.com",
            "yahoo.com",
            "icloud.com",
            "hotmail.com",
            "live.com",
    };

    private EmailDomains() {
    }
}
