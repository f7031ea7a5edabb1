package com.yandex.passport.internal.report.reporters

/** Why an account's token was dropped; reported with the master token drop event. */
enum class ClientTokenReportAction {
    AUTH_SDK_NATIVE,
    CORRUPT,
    GET_ACCOUNT,
    GET_CLIENT_TOKEN,
    GET_CODE_BY_UID_PERFORMER,
    INSERT_ACCOUNT;

    /** The cause's name, followed by the details when given. */
    fun describe(details: String?): String = if (details == null) name.lowercase() else "${name.lowercase()}: $details"
}
