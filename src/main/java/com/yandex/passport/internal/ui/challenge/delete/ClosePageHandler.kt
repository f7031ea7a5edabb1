package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.common.url.CommonUrl

/** Takes the deletion page's own close link (status=close or cancel): the flow ends without a deletion. */
object ClosePageHandler : (String) -> Boolean {
    override fun invoke(url: String): Boolean =
        CommonUrl.getQueryParameter2(url, "status").let { it == "close" || it == "cancel" }
}
