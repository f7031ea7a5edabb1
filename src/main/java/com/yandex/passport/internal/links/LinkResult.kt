package com.yandex.passport.internal.links

import android.net.Uri
import com.yandex.passport.internal.PassportAccount

/**
 * A resolved link: the link, the account it is opened with (null when there is none), where the
 * link came from, and how the account was found (1: passed in, 2: auto-login, 3: none).
 */
internal data class LinkResult(
    val uri: Uri,
    val account: PassportAccount?,
    val source: String,
    val accountSource: Int,
)
