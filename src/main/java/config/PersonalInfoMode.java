package config;

/**
 * When the personal-info form is shown: always, while the payer is not signed in, while the
 * payer has no email, or never.
 */
public enum PersonalInfoMode {
    SHOW,
    SHOW_IF_NOT_AUTHORIZED,
    SHOW_IF_HAS_NO_EMAIL,
    HIDE
}
