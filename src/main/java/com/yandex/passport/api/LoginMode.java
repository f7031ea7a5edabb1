package com.yandex.passport.api;

/**
 * Which identifiers the login screen takes first. It travels in a parcel by its name.
 */
public enum LoginMode {
    LOGIN_OR_PHONE
}
