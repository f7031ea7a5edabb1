package com.yandex.passport.api;

/**
 * How the account list is shown. It travels in a parcel by its name.
 */
public enum ShowMode {
    FULLSCREEN,
    /** The list in a bottom sheet over the host's screen. */
    BOTTOMSHEET
}
