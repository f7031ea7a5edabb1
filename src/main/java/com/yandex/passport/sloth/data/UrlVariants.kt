package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.Uid

/** A web page of the account, shown in [theme]; [flag] is not kept across a parcel. */
data class FlaggedWebUrl(val url: String, val uid: Uid, val theme: Theme, val flag: Boolean) : SlothVariant(7)

/** A web page of the account, shown in [theme]. */
data class WebUrl(val url: String, val uid: Uid, val theme: Theme) : SlothVariant(9)

/** A web page of the account. */
data class AccountUrl(val url: String, val uid: Uid) : SlothVariant(12)

/** A web page, of the account when there is one. */
data class OptionalAccountUrl(val uid: Uid?, val url: String) : SlothVariant(15)
