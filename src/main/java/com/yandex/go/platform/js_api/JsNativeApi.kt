/*
 * Connects a WebView page to native code. Construction registers 29 numbered adapter calls and two
 * account coroutines in [functions], hands that scope to a NavigationBridge on [webView], then
 * starts watching page loads so each finished load triggers the page-ready injection. Replies go
 * through sendResult or sendError, which turn the value into a promise-result script and post it
 * to the main looper's handler, so any thread may reply. Property initializers run before init, so
 * [functions] and the handler already exist when registration starts.
 */
package com.yandex.go.platform.js_api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.jsbridge2.AppUtils
import app.jsbridge2.JsBridgeHandler
import app.jsbridge2.JsNativeMethodAdapter
import app.jsbridge2.UpgradePhonishAccountCall
import app.jsbridge2.logoutCoroutine
import kotlinx.coroutines.launch
import app.jsbridge2.ShareContext
import app.jsbridge2.StoreHolder
import app.jsbridge2.ScriptScope
import app.tasks.TaskRunnable
import app.util.addFunctionByPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import metrica.MetricaDelegate
import app.analytics.AnalyticsDelegate
import app.delegates.AccountDelegate
import app.delegates.InAppReviewDelegate
import app.delegates.PushDelegate
import methods.CompletedValue
import methods.EntityMethod
import methods.PermissionMethod
import state.NativeStateHolder
import app.jsbridge2.PageReadyAction
import app.store.CredentialsStore
import config.AppConfig
import methods.NetworkRequestMethod
import navigation.NavigationBridge

/**
 * The native side of the page's JS API. Each bridge method runs through JsNativeMethodAdapter;
 * every reply reaches the page as a handlePromiseResult call evaluated on the main thread.
 * The methods are registered in [functions] under the name their replies carry; one that no reply
 * names goes under "goplatform." and its own name. The page calls them through the NavigationBridge
 * registered on [webView] as [BRIDGE_NAME].
 */
class JsNativeApi(
    val activity: Activity,
    val scope: CoroutineScope,
    val nativeState: NativeStateHolder,
    val permissionsHandler: CompletedValue,
    val accountDelegate: AccountDelegate,
    val payments: EntityMethod,
    val fileSaver: StoreHolder,
    @JvmField val navigator: NetworkRequestMethod,
    val sharing: ShareContext,
    @JvmField val host: PermissionMethod,
    val credentialsStore: Any?,
    @JvmField val webView: WebView,
    val deviceInfoDelegate: Any?,
    val analyticsReporter: AnalyticsDelegate,
    val platformSettings: Any?,
    val appCredentials: Any?,
    val pushDelegate: PushDelegate,
    val metricaDelegate: MetricaDelegate,
    val reviewService: InAppReviewDelegate,
    val platformFeatures: Any?,
    val closeListener: Any?,
    @JvmField val campaignStorage: Any?,
    val settingsHolder: Any?,
    val screenCaptureProtector: Any?,
    val additionalFunctions: List<*>,
) {
    /**
     * Every script and the ready notice are posted to this one main-thread handler, which runs
     * them in the order they were posted.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    val functions = ScriptScope()

    /** The options handed to the page-ready injection (PageReadyAction). */
    val documentOptions = AppConfig()

    init {
        // A name's position in this list is the adapter's type number, and the named methods below
        // pass the same numbers: "goplatform.getDeviceId" is at 4, and so is getDeviceId.
        // Inserting or removing a name shifts every later number on one side only.
        listOf(
            "goplatform.openNewWebLink", "goplatform.openLinkInBrowser", "goplatform.app.popToMainWindow",
            "goplatform.getUserInfo", "goplatform.getDeviceId", "goplatform.getUUID",
            "goplatform.private.user.getAdCampaignId", "goplatform.updateSession", "goplatform.bindCard",
            "goplatform.private.payments.unbind", "goplatform.private.systemPermissions.request",
            "goplatform.private.payments.verify", "goplatform.private.payments.googlePayCanMakePayment",
            "goplatform.readFromStorage", "goplatform.saveToStorage", "goplatform.app.sendAdjustEvent",
            "goplatform.selectContacts", "goplatform.app.requestUserRating", "goplatform.app.sendPerformanceEvent",
            "goplatform.app.forceUpdate", "goplatform.openSettingsMenu", "goplatform.private.systemPermissions.query",
            "goplatform.getPushToken", "goplatform.app.shareContent", "goplatform.app.saveContent",
            "goplatform.private.setGeoPoint", "goplatform.getAccountType", "goplatform.closePage", "goplatform.login",
        ).forEachIndexed { type, name -> addFunctionByPath(functions, name, JsNativeMethodAdapter(this, type)) }
        // The account calls written as tasks of their own: logout and the phonish account's upgrade.
        addFunctionByPath(functions, "goplatform.private.portalAuth.logout", JsBridgeHandler { id, _ -> scope.launch { logoutCoroutine(this@JsNativeApi, id) } })
        // Unlike logout, which ignores the arguments, this call passes them on; both run in
        // [scope], so cancelling the scope stops a pending call.
        addFunctionByPath(functions, "goplatform.private.portalAuth.upgradePhonishAccount",
            JsBridgeHandler { id, args -> scope.launch { UpgradePhonishAccountCall(this@JsNativeApi, id, args).execute() } })
        // Built only after every function, the two account calls included, is in [functions].
        NavigationBridge(webView, functions, metricaDelegate, BRIDGE_NAME)
        // The page's JS app lifecycle tells each page load: the loaded page is told the app is ready
        // (its PageReadyToRender promise gets the bridge's functions).
        scope.launch {
            (credentialsStore as CredentialsStore).pageLoaded.collect { loaded -> if (loaded) PageReadyAction(this@JsNativeApi, 1).invoke() }
        }
    }

    /**
     * A null value skips the serializer and becomes the JSON literal null; otherwise kotlinx Json
     * encodes it, so true with a Boolean serializer becomes true and a String becomes a quoted
     * JSON string.
     */
    fun <T> sendResult(method: String, id: String, value: T?, serializer: KSerializer<T>, isError: Boolean) {
        val json = if (value == null) "null" else Json.encodeToString(serializer, value)
        evaluate(AppUtils.buildPromiseResult(id, json, isError))
    }

    /**
     * Takes the same path as sendResult; the page cannot tell the two apart.
     */
    fun <T> sendCallback(method: String, id: String, value: T?, serializer: KSerializer<T>, isError: Boolean) =
        sendResult(method, id, value, serializer, isError)

    fun sendError(method: String, id: String, message: String) {
        // buildPromiseResult puts the text between quotes as it stands: it goes in escaped as a JSON
        // string's body (a quote, backslash or newline in a backend's or parser's text broke the script).
        val escaped = kotlinx.serialization.json.JsonPrimitive(message).toString().removeSurrounding("\"")
        // The error flag is always set here, whatever the message.
        evaluate(AppUtils.buildPromiseResult(id, escaped, true))
    }

    /** Tells the page, from any thread, that the app is ready: the page-ready injection runs on the main thread. */
    fun notifyReady() {
        // Goes through the same handler as the replies, so it runs after any scripts already
        // queued.
        mainHandler.post { PageReadyAction(this, 0).invoke() }
    }

    private fun evaluate(script: String) {
        // Every reply reaches the page through this single post, which keeps replies in the order
        // they were sent.
        mainHandler.post(TaskRunnable(this, 19, script))
    }

    /**
     * Each of these methods builds a new adapter with the type of its matching list entry and
     * passes it the id and arguments directly, without looking anything up in [functions].
     */
    fun openNewWebLinkCallback(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 0).dispatchCall(id, args)
    fun openLinkInBrowserCallback(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 1).dispatchCall(id, args)
    fun dropOtherWindowsCallback(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 2).dispatchCall(id, args)
    fun getUserInfo(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 3).dispatchCall(id, args)
    fun getDeviceId(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 4).dispatchCall(id, args)
    fun getUUID(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 5).dispatchCall(id, args)
    fun getAdCampaignId(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 6).dispatchCall(id, args)
    fun updateSession(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 7).dispatchCall(id, args)
    fun bindCard(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 8).dispatchCall(id, args)
    fun unbindCard(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 9).dispatchCall(id, args)
    fun requestPermission(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 10).dispatchCall(id, args)
    fun verifyCard(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 11).dispatchCall(id, args)
    fun canMakeGooglePayPayment(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 12).dispatchCall(id, args)
    fun readFromStorage(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 13).dispatchCall(id, args)
    fun saveToStorage(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 14).dispatchCall(id, args)
    fun reportAdjustEvent(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 15).dispatchCall(id, args)
    fun selectContacts(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 16).dispatchCall(id, args)
    fun inAppReviewRequest(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 17).dispatchCall(id, args)
    fun reportTimestampedEvent(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 18).dispatchCall(id, args)
    fun forceUpdate(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 19).dispatchCall(id, args)
    fun openSettingsMenu(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 20).dispatchCall(id, args)
    fun checkPermission(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 21).dispatchCall(id, args)
    fun getPushToken(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 22).dispatchCall(id, args)
    fun shareContent(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 23).dispatchCall(id, args)
    fun saveContent(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 24).dispatchCall(id, args)
    fun setGeoPoint(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 25).dispatchCall(id, args)
    fun getAccountType(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 26).dispatchCall(id, args)
    fun closePage(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 27).dispatchCall(id, args)
    fun login(id: String, args: Array<String>) = JsNativeMethodAdapter(this, 28).dispatchCall(id, args)

    companion object {
        // The name the NavigationBridge is created under; page scripts call the native methods
        // through it.
        const val BRIDGE_NAME = "JsNativeApi"

        // Forwards to the instance's sendError, so the message is escaped in the same way.
        fun sendJsError(api: JsNativeApi, method: String, id: String, error: String) =
            api.sendError(method, id, error)

        // Uses the throwable's message, or its class's simple name when there is none: an
        // IllegalStateException with no message gives "IllegalStateException". It only builds the
        // text; sendJsError is what sends it to the page.
        fun toJsError(api: JsNativeApi, throwable: Throwable): String =
            throwable.message ?: throwable.javaClass.simpleName
    }
}
