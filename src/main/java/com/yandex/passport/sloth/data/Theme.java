package com.yandex.passport.sloth.data;

/**
 * The colour theme the web pages are shown in.
 */
public enum Theme {
    LIGHT,
    DARK,
    FOLLOW_SYSTEM
}
