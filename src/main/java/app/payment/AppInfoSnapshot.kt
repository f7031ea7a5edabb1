package app.payment

/**
 * The host's ids as the billing reports them, read once when the billing is made: psuid, tsid
 * and the app id.
 */
data class AppInfoSnapshot(
    @JvmField val psuid: String?,
    @JvmField val tsid: String?,
    @JvmField val appid: String?
)
