/*
 * Holds the flags as singletons that callers pass to FlagRepository.get, which uses the flag's key
 * to find a stored string and the flag's parse to turn it into a value. @JvmField makes each flag
 * a plain static field for the Java code, with no getter.
 */
package com.yandex.passport.internal.flags

/** Flags of the account screens, URLs and SSO. */
object Flags {
    @JvmField
    val ACCOUNT_UPGRADE = BooleanFlag("account_upgrade", true)

    /**
     * A stored value such as "a.com, ,b.com" parses to [a.com, b.com], with items trimmed and
     * blank ones dropped. This parse never gives null, so any value a source holds for this key
     * beats the later sources and the default.
     */
    @JvmField
    val APP_LINK_URLS = Flag2("app_link_urls", emptyList())

    @JvmField
    val BACKEND_URLS = Flag2("backend_urls", emptyList())

    @JvmField
    val FRONTEND_URLS = Flag2("frontend_urls", emptyList())

    @JvmField
    val WEBAM_URLS = Flag2("webam_urls", emptyList())

    @JvmField
    val BASE_FLAG = BooleanFlag("base_flag", false)

    @JvmField
    val FLAG = BooleanFlag("flag", false)

    /** Whether each method the SDK runs is written to the diary (PerformerRegistry's kind 13 in SlothTask). */
    @JvmField
    val DIARY = BooleanFlag("diary", false)

    @JvmField
    val POPUP_SIZE = BooleanFlag("popup_size", false)

    @JvmField
    val SKIP_SOCIAL_COMPLETION = BooleanFlag("skip_social_completion", false)

    @JvmField
    val SLOTH_DEBUG = BooleanFlag("sloth_debug", false)

    @JvmField
    val SLOTH_THEME = BooleanFlag("sloth_theme", false)

    @JvmField
    val SSO_FLAG = BooleanFlag("sso_flag", true)

    @JvmField
    val URL_BACKUP_1 = Flag2("url_backup_1", emptyList())

    @JvmField
    val URL_BACKUP_2 = Flag2("url_backup_2", emptyList())

    @JvmField
    val URL_BACKUP_3 = Flag2("url_backup_3", emptyList())

    @JvmField
    val URL_BACKUP_4 = Flag2("url_backup_4", emptyList())

    @JvmField
    val URL_BACKUP_5 = Flag2("url_backup_5", emptyList())
}
