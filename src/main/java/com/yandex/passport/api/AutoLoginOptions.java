package com.yandex.passport.api;

/**
 * The host's auto-login options: the theme, the message shown, the account filter and the mode.
 */
public interface AutoLoginOptions {
    Theme getTheme();

    String getMessage();

    Filter getFilter();

    int getMode();
}
