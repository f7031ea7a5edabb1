package com.yandex.passport.internal

/**
 * The IMAP and SMTP settings of an external mail account, as the mail sign-in screen collects
 * them. The IMAP ones are required; the SMTP login, password, host and port may be absent.
 */
data class LoginProperties(
    val email: String,
    val imapLogin: String,
    val imapPassword: String,
    val imapHost: String,
    val imapPort: String,
    val imapSsl: Boolean,
    val smtpLogin: String?,
    val smtpPassword: String?,
    val smtpHost: String?,
    val smtpPort: String?,
    val smtpSsl: Boolean,
)
