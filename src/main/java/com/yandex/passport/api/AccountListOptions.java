package com.yandex.passport.api;

/**
 * How the host wants the account list shown.
 */
public interface AccountListOptions {
    ShowMode getShowMode();

    Branding getBranding();

    boolean isShowCloseButton();

    boolean isMarkPlusUsers();
}
