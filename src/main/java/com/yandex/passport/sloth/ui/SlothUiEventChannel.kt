package com.yandex.passport.sloth.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.yandex.passport.sloth.SlothCoordinator
import com.yandex.passport.sloth.SlothCoordinatorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import plainviews.PlainEventChannel
import plainviews.PlainUi
import viewfactory.ViewProvider

/**
 * The web view host of a sloth session. [root] holds the page's [webView]. A [SlothResultEvent]
 * with a started session (SlothCoordinatorListener) gives the page the JS API of that session and
 * loads every URL the session's state holder asks for.
 */
class SlothUiEventChannel(@JvmField val context: Context) : PlainUi, PlainEventChannel, ViewProvider,
    CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) {

    @JvmField
    val webView = WebView(context)

    @JvmField
    val root: FrameLayout = FrameLayout(context).apply {
        addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override val view: View get() = root

    /** Starts the phone number hint; set by the screen that can start activities for a result. */
    lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>

    /** Waits for the phone number hint the page asked for (a PhoneHintEvent's callback). */
    var pendingPhoneHint: ((String?) -> Unit)? = null

    /** The hint's answer (null: none picked) goes to whoever waits for it, once. */
    fun deliverPhoneHint(phoneNumber: String?) {
        val waiting = pendingPhoneHint
        pendingPhoneHint = null
        waiting?.invoke(phoneNumber)
    }

    /** The session shown now, null before the first [SlothResultEvent]. */
    var coordinator: SlothCoordinator? = null
        private set

    /** The callers that reach the host as `ui.eventChannel`. */
    val eventChannel: SlothUiEventChannel get() = this

    suspend fun send(event: SlothResultEvent) {
        process(event)
    }

    fun sendIn(event: SlothResultEvent) {
        launch { process(event) }
    }

    /** Binds the session the event carries; anything else is ignored. */
    suspend fun process(event: SlothResultEvent?) {
        val listener = event?.result as? SlothCoordinatorListener ?: return
        bind(listener.coordinator)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun bind(session: SlothCoordinator) {
        coordinator = session
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        SlothJsApi(session, webView).attach()
        launch {
            session.uiEventProcessor.url.filterNotNull().collect { webView.loadUrl(it) }
        }
    }
}
