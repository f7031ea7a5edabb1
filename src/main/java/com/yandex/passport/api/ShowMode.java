package com.yandex.passport.api;

/**
 * How the account list is shown. It travels in a parcel by its name.
 */
public enum ShowMode {
    FULLSCREEN
}
