package com.yandex.passport.internal.links

import android.net.Uri
import com.yandex.passport.internal.PassportAccount

/**
 * A link the screen opens in a browser: the address, the account it is opened with (null when
 * there is none) and the browser the link names (its BrowserName query parameter).
 */
internal data class LinkEvent(
    val uri: Uri,
    val account: PassportAccount?,
    val browserName: String?,
)
