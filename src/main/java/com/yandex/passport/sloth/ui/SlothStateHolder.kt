package com.yandex.passport.sloth.ui

import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.SlothReporter
import com.yandex.passport.sloth.data.SlothDataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the session's web view shows: the URL it is to load ([url]), null until there is one. */
class SlothStateHolder(
    private val reporter: SlothReporter,
    private val eventSender: EventSender,
    private val params: SlothDataRepository,
) {
    private val urlState = MutableStateFlow<String?>(null)

    val url: StateFlow<String?> = urlState

    fun loadUrl(url: String) {
        urlState.value = url
    }
}
