package analytics

import android.content.Context
import android.util.Log
import app.account.flow.CredentialsStorage
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.StartupParamsCallback
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import metrica.MetricaDelegate
import java.util.regex.Pattern

/**
 * The app's metrics SDK. [activate] initializes AppMetrica; events and errors reach it through
 * [execute], which holds each action until [job] completes, that is until initialization is done.
 */
object MetricaSdk : MetricaDelegate {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val job: CompletableJob = Job()

    val callbacks = mutableListOf<Any>()

    var callback: (() -> Unit)? = null

    lateinit var initCompleteListener: () -> Unit

    lateinit var credentialsStorage: CredentialsStorage

    /** Anonymous-class suffixes such as `$1$2`, dropped from a logging tag. */
    val classSuffixPattern: Pattern = Pattern.compile("(\\$\\d+)+$")

    fun activate(
        apiKey: String,
        appVersion: String,
        customHosts: String?,
        rtmProjectName: String,
        context: Context,
        credentialsStorage: CredentialsStorage
    ) {
        initCompleteListener = { job.complete() }
        AppMetricaInitializer(apiKey, appVersion, customHosts, rtmProjectName, context, this, credentialsStorage, null)
            .invokeSuspend(Unit)
    }

    fun afterInitialize(context: Context) {
        // The identifier callbacks the DI root added get AppMetrica's uuid and device id.
        callbacks.filterIsInstance<StartupParamsCallback>().forEach {
            AppMetrica.requestStartupParams(context, it, listOf(StartupParamsCallback.APPMETRICA_UUID, StartupParamsCallback.APPMETRICA_DEVICE_ID))
        }
        callback?.invoke()
    }

    @JvmStatic
    fun execute(action: () -> Unit) {
        scope.launch(block = SessionCheckCoroutine(action))
    }

    fun log(tag: String, message: String, throwable: Throwable?) {
        Log.d(tag, message, throwable)
    }

    override fun report(eventName: String) = execute { AppMetrica.reportEvent(eventName) }

    override fun reportEvent(eventName: String, params: Map<String, Any?>) =
        execute { AppMetrica.reportEvent(eventName, params) }

    override fun reportError(message: String, throwable: Throwable?) =
        execute { AppMetrica.reportError(message, throwable) }

    override fun reportError(tag: String, message: String, throwable: Throwable?) =
        execute { AppMetrica.reportError(tag, message, throwable) }

    override fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
        reportError(tag, message, throwable)
    }
}
