package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.R;

/**
 * The errors the backend answers a mail (IMAP) sign-in with, by their error code. The screen
 * shows the ones the form cannot point at (ordinals 7 to 11 and 13) as a message; the others
 * mark the field they are about.
 */
public enum AuthResult {
    LOGIN_INCORRECT("login.incorrect", R.string.passport_error_unknown),
    PASSWORD_INCORRECT("password.incorrect", R.string.passport_error_unknown),
    IMAP_HOST_INVALID("imap_host.invalid", R.string.passport_error_unknown),
    IMAP_PORT_INVALID("imap_port.invalid", R.string.passport_error_unknown),
    IMAP_CONNECTION_FAILED("imap.connection_failed", R.string.passport_error_network_fail),
    SMTP_HOST_INVALID("smtp_host.invalid", R.string.passport_error_unknown),
    SMTP_PORT_INVALID("smtp_port.invalid", R.string.passport_error_unknown),
    SMTP_CONNECTION_FAILED("smtp.connection_failed", R.string.passport_error_network_fail),
    PROVIDER_NOT_SUPPORTED("provider.not_supported", R.string.passport_error_unknown),
    RATE_LIMIT_EXCEEDED("rate.limit_exceeded", R.string.passport_error_unknown),
    ACCOUNT_DISABLED("account.disabled", R.string.passport_error_unknown),
    BACKEND_FAILED("backend.failed", R.string.passport_error_unknown),
    EXTERNAL_AUTH_REQUIRED("external_auth.required", R.string.passport_error_unknown),
    UNKNOWN_ERROR("unknown.error", R.string.passport_error_unknown),
    /** The SMTP settings are not all filled in yet; not reported to analytics. */
    SMTP_INCOMPLETE_PARAMS("smtp.incomplete_params", R.string.passport_error_unknown);

    /** The backend's error code (also what analytics reports). */
    public final String errorCode;
    public final String code;
    public final String error;
    public final int messageResId;

    AuthResult(String errorCode, int messageResId) {
        this.errorCode = errorCode;
        this.code = errorCode;
        this.error = errorCode;
        this.messageResId = messageResId;
    }
}
