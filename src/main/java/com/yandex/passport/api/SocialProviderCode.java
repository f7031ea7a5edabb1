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
    SOCIAL_ESIA
}
