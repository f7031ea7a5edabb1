package com.yandex.passport.internal.links

import android.net.Uri
import com.yandex.passport.internal.PassportAccount

/**
 * A link the screen handles itself: the link as it came, the current account (null when there is
 * none) and the browser the link names (its BrowserName query parameter).
 */
internal data class LinkAction(
    val uri: Uri,
    val account: PassportAccount?,
    val browserName: String?,
)
