/*
 * Declares boolean flags that are all off by default, so each feature stays off until a source
 * gives a value that parses to true. A value that does not parse is skipped, and the lookup goes
 * on to the next source rather than counting it as false.
 */
package com.yandex.passport.internal.flags

/** Flags of web, registration, social, push and other features. */
object Flags2 {
    /**
     * Values parse with toBooleanStrictOrNull, so only the exact strings "true" and "false" count.
     * For example, "1" or "TRUE" gives null, and the lookup then moves on to the session value,
     * the fetched experiments and at last this default.
     */
    @JvmField
    val WEB_1 = BooleanFlag("web_1", false)

    @JvmField
    val WEB_2 = BooleanFlag("web_2", false)

    @JvmField
    val WEB_3 = BooleanFlag("web_3", false)

    @JvmField
    val REGISTRATION = BooleanFlag("registration", false)

    @JvmField
    val SOCIAL_1 = BooleanFlag("social_1", false)

    @JvmField
    val SOCIAL_2 = BooleanFlag("social_2", false)

    @JvmField
    val SOCIAL_3 = BooleanFlag("social_3", false)

    @JvmField
    val SOCIAL_4 = BooleanFlag("social_4", false)

    @JvmField
    val PUSH_1 = BooleanFlag("push_1", false)

    @JvmField
    val PUSH_2 = BooleanFlag("push_2", false)

    @JvmField
    val PUSH_3 = BooleanFlag("push_3", false)

    @JvmField
    val LINK_AUTH = BooleanFlag("link_auth", false)

    @JvmField
    val OTHER_1 = BooleanFlag("other_1", false)

    @JvmField
    val OTHER_2 = BooleanFlag("other_2", false)

    @JvmField
    val OTHER_3 = BooleanFlag("other_3", false)

    @JvmField
    val OTHER_4 = BooleanFlag("other_4", false)

    @JvmField
    val OTHER_5 = BooleanFlag("other_5", false)

    @JvmField
    val OTHER_6 = BooleanFlag("other_6", false)

    @JvmField
    val OTHER_7 = BooleanFlag("other_7", false)

    @JvmField
    val OTHER_8 = BooleanFlag("other_8", false)

    @JvmField
    val OTHER_9 = BooleanFlag("other_9", false)

    @JvmField
    val OTHER_10 = BooleanFlag("other_10", false)

    @JvmField
    val OTHER_11 = BooleanFlag("other_11", false)

    @JvmField
    val OTHER_12 = BooleanFlag("other_12", false)

    @JvmField
    val RESOLVE_LINKS = BooleanFlag("resolve_links", false)

    @JvmField
    val SKIP_NOTIFICATION_PERMISSION_CHECK = BooleanFlag("skip_notification_permission_check", false)
}
