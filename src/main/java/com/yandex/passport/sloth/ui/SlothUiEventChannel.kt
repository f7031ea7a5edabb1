package com.yandex.passport.sloth.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.passport.bridge.SwitchCallback
import com.yandex.passport.sloth.SlothCoordinator
import com.yandex.passport.sloth.SlothCoordinatorListener
import com.yandex.passport.sloth.NativeShowWebviewEvent
import com.yandex.passport.sloth.OpenUrlEvent
import com.yandex.passport.sloth.WebviewEvent
import com.yandex.passport.sloth.ui.webview.SlothWebChromeClient
import com.yandex.passport.sloth.ui.webview.SlothWebViewController
import com.yandex.passport.sloth.ui.webview.WebViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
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
class SlothUiEventChannel(@JvmField val context: Context, @JvmField val client: SlothWebViewClient) : PlainUi, PlainEventChannel, ViewProvider,
    CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) {

    init {
        // The host's work ends with its screen: the collectors bind() starts on a session's messages
        // ran on after the screen was destroyed, so the app-wide session table (BouncerSlothSessions)
        // kept every closed sign-in screen, through the session's flows, for the life of the process.
        // The page's web view goes with it (its page ran on until collected), taken out of its
        // parent first, as a WebView is not destroyed in a view hierarchy.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                this@SlothUiEventChannel.cancel()
                (webView.parent as? ViewGroup)?.removeView(webView)
                webView.destroy()
            }
        })
    }

    @JvmField
    val webView = WebView(context)

    @JvmField
    val root: FrameLayout = FrameLayout(context).apply {
        addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override val view: View get() = root

    /**
     * Starts the phone number hint's picker (BouncerMiddlewareLambda 19's lambda kind 25); its result
     * goes to the first commit's SwitchCallback for the hint (its onActivityResult default branch),
     * which hands the picked number on. It was a lateinit that nothing set, so a hint Play services
     * offered failed the sign-in screen; now registered on the activity's registry once the host is
     * made, so a picker's result that comes back to a recreated screen (whose page loaded again, no
     * request waiting) is taken then (was: at first use, which handed it to the page's next hint).
     */
    val launcher: ActivityResultLauncher<IntentSenderRequest> by lazy {
        (context as ComponentActivity).activityResultRegistry
            .register("sloth_phone_hint", ActivityResultContracts.StartIntentSenderForResult()) { SwitchCallback(9, this).onActivityResult(it) }
    }

    /** Waits for the phone number hint the page asked for (a PhoneHintEvent's callback). */
    var pendingPhoneHint: ((String?) -> Unit)? = null

    /** The hint's answer (null: none picked) goes to whoever waits for it, once. */
    fun deliverPhoneHint(phoneNumber: String?) {
        val waiting = pendingPhoneHint
        pendingPhoneHint = null
        waiting?.invoke(phoneNumber)
        hintResults.tryEmit(phoneNumber)
    }

    /** Every phone number hint's answer (null: none picked), for a [PhoneHintWaiter]. */
    @JvmField
    val hintResults = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    init {
        if (context is ComponentActivity) launcher
    }

    /** The activity the host is shown in. */
    val activity: Activity get() = context as Activity

    /** The dialogs shown over the page (the close confirmation). */
    @JvmField
    val dialogs = SlothDialogs(context)

    /**
     * What the host does for the page's external action (an internal.ui.sloth.SlothUiActions);
     * null until the screen that shows the page sets it.
     */
    @JvmField
    var actions: Any? = null

    private val holder by lazy { WebViewHolder(this) }

    /** Steers the page and keeps whether it is ready and whether the error screen is up. */
    fun webViewController(): SlothWebViewController = holder.controller

    /** Whether the page takes the user's touches (the page says so with an InteractivityEvent). */
    var isInteractive: Boolean = true
        set(value) {
            field = value
            webView.isEnabled = value
        }

    /** Shows the page for [UiScreen.CONTENT]; the page is hidden behind progress and error. */
    fun show(screen: UiScreen) {
        webView.visibility = if (screen == UiScreen.CONTENT) View.VISIBLE else View.INVISIBLE
        webViewController().isErrorShown = screen == UiScreen.ERROR
    }

    /** The session shown now, null before the first [SlothResultEvent]. */
    var coordinator: SlothCoordinator? = null
        private set

    /** The collectors of the session shown now. */
    private var sessionJob: Job? = null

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

    private fun bind(session: SlothCoordinator) {
        coordinator = session
        sessionJob?.cancel()
        val job = SupervisorJob(coroutineContext[Job]).also { sessionJob = it }
        val bridge = session.eventListener.host.bridge
        bridge.messages.tryEmit(NativeShowWebviewEvent)
        client.uiFactory.configure(webView)
        SlothJsApi(session, webView).attach()
        // The screen's client: the session's URL processor decides where the page goes (its return
        // URL ends the session), and a load error is kept or, for SSL, closes the screen.
        client.session = session
        webView.webViewClient = client
        webView.webChromeClient = SlothWebChromeClient(0, webViewController())
        // What the page tells the web view's side (a phone number hint ...) is acted on here.
        launch(job) { collectStateWithHandlerCoroutine(bridge.messages, this@SlothUiEventChannel, session.eventListener) }
        // A URL the session sends outside (OpenUrlEvent, a EULA link) opens in another app, each on its own.
        launch(job) { bridge.messages.filterIsInstance<OpenUrlEvent>().collect { launch { openUrlCoroutine(this@SlothUiEventChannel, it.url) } } }
        launch(job) {
            session.uiEventProcessor.url.filterNotNull().collect {
                bridge.messages.tryEmit(WebviewEvent("load"))
                webView.loadUrl(it)
            }
        }
    }
}
