package com.yandex.passport.api;

/**
 * The look of the SDK's screens. It travels in a parcel by its name.
 */
public enum Theme {
    LIGHT,
    DARK,
    LIGHT_CUSTOM,
    FOLLOW_SYSTEM
}
