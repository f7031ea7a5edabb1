package com.yandex.passport.api;

/**
 * The gender a person's profile gives. It travels in a parcel by its name.
 */
public enum ApiFlavor {
    MALE,
    FEMALE
}
