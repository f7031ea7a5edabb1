package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.PostRequestBuilder

/**
 * Signs in with a mail box's own IMAP (and, when given, SMTP) settings: the client's id and
 * secret, the servers' logins, passwords, hosts, ports and SSL switches, the address, and the
 * analytical data as headers. The answer is read by MailishAuthMasterTokenAdapter.
 */
internal class MailishAuthRequest(
    private val clientId: String,
    private val clientSecret: String,
    private val imapLogin: String,
    private val imapPassword: String,
    private val imapHost: String,
    private val imapPort: String,
    private val smtpLogin: String?,
    private val smtpPassword: String?,
    private val smtpHost: String?,
    private val smtpPort: String?,
    private val email: String,
    private val extraParams: Map<String, String>,
    private val imapSsl: Boolean,
    private val smtpSsl: Boolean,
) : Function1<PostRequestBuilder, Unit> {

    override fun invoke(builder: PostRequestBuilder) {
        builder.apply {
            addPathSegment("/1/external_auth_by_password_ex")
            addField("client_id", clientId)
            addField("client_secret", clientSecret)
            addField("email", email)
            addField("imap_login", imapLogin)
            addField("imap_password", imapPassword)
            addField("imap_host", imapHost)
            addField("imap_port", imapPort)
            addField("imap_ssl", if (imapSsl) "yes" else "no")
            // The SMTP server is optional; its fields go only when it is given.
            if (smtpHost != null) {
                smtpLogin?.let { addField("smtp_login", it) }
                smtpPassword?.let { addField("smtp_password", it) }
                addField("smtp_host", smtpHost)
                smtpPort?.let { addField("smtp_port", it) }
                addField("smtp_ssl", if (smtpSsl) "yes" else "no")
            }
            addHeaders(extraParams)
        }
    }
}
