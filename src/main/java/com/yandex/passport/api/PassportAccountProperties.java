package com.yandex.passport.api;

/**
 * How the host wants the login screens to look; the SDK copies it into its
 * InternalAccountProperties.
 */
public interface PassportAccountProperties {
    boolean isBackButtonHidden();

    boolean isSkipButtonShown();

    LoginMode getLoginMode();

    boolean isSocialAuthEnabled();

    String getUsernameMessage();

    String getAuthMessage();

    String getRegistrationMessage();

    String getDeleteAccountMessage();

    boolean isPhoneRegistrationPreferred();

    boolean isAccountSwitchHidden();

    String getLogoText();

    AccountListOptions getAccountListProperties();

    PassportProgressProperties getProgressProperties();

    boolean isCloseButtonShown();
}
