package com.yandex.passport.api;

/**
 * The social network a login goes through. It travels in a parcel by its name.
 */
public enum SocialProviderCode {
    SOCIAL_VKONTAKTE,
    SOCIAL_FACEBOOK,
    SOCIAL_TWITTER,
    SOCIAL_ODNOKLASSNIKI,
    SOCIAL_MAILRU,
    SOCIAL_GOOGLE,
    SOCIAL_ESIA,
    // The mail services (SocialConfiguration's codes and short names by ordinal: 7 "gg", 8 "ms",
    // 9 "mr", 10 "yh", 11 "ra", 12 "other"), signed in as a mail box (a MAILISH account); the
    // other one has no sign-in page of its own: its box is signed in with its password (IMAP).
    MAILISH_GOOGLE,
    MAILISH_OUTLOOK,
    MAILISH_MAILRU,
    MAILISH_YAHOO,
    MAILISH_RAMBLER,
    MAILISH_OTHER
}
