package com.yandex.passport.sloth.ui

import android.webkit.WebView
import com.yandex.passport.sloth.ui.string.SlothStringProvider

/** The web view of a sloth screen's container, set up for sloth pages. */
class SlothWebViewFactory(
    private val container: SlothContainerView,
    private val strings: SlothStringProvider,
    private val uiFactory: SlothUiFactory,
) {
    fun create(): WebView = uiFactory.configure(container.webView)
}
