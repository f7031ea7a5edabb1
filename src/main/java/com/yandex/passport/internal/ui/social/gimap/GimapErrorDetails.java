package com.yandex.passport.internal.ui.social.gimap;

/**
 * Which part of a mail account's server settings the backend's IMAP/SMTP check found wrong.
 * OTHER is a failure the user cannot fix in the form.
 */
public enum GimapErrorDetails {
    IMAP_HOST("imap.host"),
    IMAP_PORT("imap.port"),
    IMAP_LOGIN("imap.login"),
    SMTP_HOST("smtp.host"),
    SMTP_PORT("smtp.port"),
    SMTP_LOGIN("smtp.login"),
    OTHER("other");

    public final String code;

    GimapErrorDetails(String code) {
        this.code = code;
    }

    /** The details the code names, or null for a code that names none. */
    public static GimapErrorDetails from(String code) {
        for (GimapErrorDetails details : values()) {
            if (details.code.equals(code)) {
                return details;
            }
        }
        return null;
    }
}
