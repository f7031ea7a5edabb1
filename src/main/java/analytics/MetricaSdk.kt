package analytics

import android.content.Context
import android.util.Log
import app.account.flow.CredentialsStorage
import app.sloth.tasks.SlothTask
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.StartupParamsCallback
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import metrica.MetricaDelegate
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

/**
 * The app's metrics SDK. [activate] initializes AppMetrica; events and errors reach it through
 * [execute], which holds each action until [job] completes, that is until initialization is done.
 */
object MetricaSdk : MetricaDelegate {
    /**
     * Runs one action at a time, in the order [execute] got them, so the screen's pause and resume
     * (ActivityCallbacks) reach AppMetrica's session in the screen's order (was Dispatchers.Default
     * alone, whose threads ran a quick pause and resume in either order and left the session paused
     * behind a resumed screen). An action the metrics SDK refuses (never activated: the sources' placeholder
     * key) is logged (was: thrown on the scope's thread, which on a device takes the app down).
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1) +
        CoroutineExceptionHandler { _, e -> Log.w("AppMetrica", e.message, e) })

    val job: CompletableJob = Job()

    /** The context AppMetrica is activated with, for the identifier requests. */
    private lateinit var context: Context

    /**
     * The identifier callbacks the DI root adds: each gets AppMetrica's uuid and device id once
     * AppMetrica is initialized ([execute]). The DI root adds them after it launched [activate], so
     * they are asked as they come (was: asked only by [afterInitialize], which missed those added
     * after an initialization that ran first).
     */
    val callbacks: MutableList<Any> = object : CopyOnWriteArrayList<Any>() {
        override fun add(element: Any): Boolean = super.add(element).also {
            if (element is StartupParamsCallback) execute {
                AppMetrica.requestStartupParams(context, element, listOf(StartupParamsCallback.APPMETRICA_UUID, StartupParamsCallback.APPMETRICA_DEVICE_ID))
            }
        }
    }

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
        this.context = context
        initCompleteListener = { job.complete() }
        AppMetricaInitializer(apiKey, appVersion, customHosts, rtmProjectName, context, this, credentialsStorage, null)
            .invokeSuspend(Unit)
    }

    fun afterInitialize(context: Context) {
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

    /** The event as the first commit's event body (SlothTask kind 3) sends it: with the signed-in account under "commonparams". */
    override fun reportEvent(eventName: String, params: Map<String, Any?>) =
        execute { SlothTask(params, 3, eventName).invoke() }

    override fun reportError(message: String, throwable: Throwable?) =
        execute { AppMetrica.reportError(message, throwable) }

    override fun reportError(tag: String, message: String, throwable: Throwable?) =
        execute { AppMetrica.reportError(tag, message, throwable) }

    override fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
        reportError(tag, message, throwable)
    }
}
