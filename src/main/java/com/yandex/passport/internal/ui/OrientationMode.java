package com.yandex.passport.internal.ui;

/**
 * Which screen asks to keep the orientation fixed while it is shown.
 */
public enum OrientationMode {
    SLOTH,
    WEBCASE,
    ERROR_SLAB
}
