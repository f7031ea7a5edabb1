/*
 * Declares reporting switches that are each on by default, and two link-auth flags that are off by
 * default. The reporting switches stay on unless some source gives a value that parses to false.
 * Each is a separate key, so turning one off leaves the others on.
 */
package com.yandex.passport.internal.flags

/** Reporting switches (on by default) and link-auth flags. */
object Flags3 {
    /**
     * As on every BooleanFlag, a local override of "false" turns this off even when the fetched
     * experiments say "true", because overrides are read first. A malformed override such as "no"
     * is skipped, not treated as off, and the next source decides.
     */
    @JvmField
    val REPORTING_1 = BooleanFlag("reporting_1", true)

    @JvmField
    val REPORTING_2 = BooleanFlag("reporting_2", true)

    @JvmField
    val REPORTING_3 = BooleanFlag("reporting_3", true)

    @JvmField
    val REPORTING_4 = BooleanFlag("reporting_4", true)

    @JvmField
    val REPORTING_5 = BooleanFlag("reporting_5", true)

    @JvmField
    val REPORTING_6 = BooleanFlag("reporting_6", true)

    @JvmField
    val REPORTING_7 = BooleanFlag("reporting_7", true)

    @JvmField
    val REPORTING_8 = BooleanFlag("reporting_8", true)

    @JvmField
    val REPORTING_9 = BooleanFlag("reporting_9", true)

    @JvmField
    val REPORTING_10 = BooleanFlag("reporting_10", true)

    @JvmField
    val REPORTING_11 = BooleanFlag("reporting_11", true)

    @JvmField
    val REPORTING_12 = BooleanFlag("reporting_12", true)

    @JvmField
    val REPORTING_13 = BooleanFlag("reporting_13", true)

    @JvmField
    val REPORTING_14 = BooleanFlag("reporting_14", true)

    @JvmField
    val REPORTING_15 = BooleanFlag("reporting_15", true)

    @JvmField
    val REPORTING_16 = BooleanFlag("reporting_16", true)

    @JvmField
    val REPORTING_17 = BooleanFlag("reporting_17", true)

    @JvmField
    val REPORTING_18 = BooleanFlag("reporting_18", true)

    @JvmField
    val REPORTING_19 = BooleanFlag("reporting_19", true)

    @JvmField
    val REPORTING_20 = BooleanFlag("reporting_20", true)

    @JvmField
    val REPORTING_21 = BooleanFlag("reporting_21", true)

    @JvmField
    val REPORTING_22 = BooleanFlag("reporting_22", true)

    @JvmField
    val REPORTING_23 = BooleanFlag("reporting_23", true)

    @JvmField
    val REPORTING_24 = BooleanFlag("reporting_24", true)

    @JvmField
    val REPORTING_25 = BooleanFlag("reporting_25", true)

    @JvmField
    val REPORTING_26 = BooleanFlag("reporting_26", true)

    @JvmField
    val REPORTING_27 = BooleanFlag("reporting_27", true)

    @JvmField
    val REPORTING_28 = BooleanFlag("reporting_28", true)

    /**
     * The key link_auth_1 differs from Flags2.LINK_AUTH's key link_auth, so the two flags are
     * stored, overridden and read apart.
     */
    @JvmField
    val LINK_AUTH_1 = BooleanFlag("link_auth_1", false)

    @JvmField
    val LINK_AUTH_2 = BooleanFlag("link_auth_2", false)
}
