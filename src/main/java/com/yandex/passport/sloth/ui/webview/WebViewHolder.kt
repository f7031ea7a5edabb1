package com.yandex.passport.sloth.ui.webview

import com.yandex.passport.sloth.ui.SlothUiEventChannel

/** A sloth screen's web view host and the controller that steers its page. */
class WebViewHolder(@JvmField val ui: SlothUiEventChannel) {
    @JvmField
    val controller = SlothWebViewController(this)
}
