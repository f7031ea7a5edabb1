/*
 * Gathers top-level helpers for suspending on lifecycle state, building a JSON converter,
 * edge-effect overscroll, tracing checks, debug strings, byte escaping and null-checked map
 * entries. Most functions are independent extensions. The only mutable state they share is the
 * pair traceTagApp and isTagEnabledMethod, which isTracingEnabled fills on first need and reuses
 * on later calls. The Symbol and flag values are singletons created once when the file loads and
 * never reassigned here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.util2

import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.google.protobuf.ByteString
import kotlin.collections.builders.MapBuilder
import okhttp3.MediaType as ConverterFactory
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import network.retrofit.json.JsonConverterFactory
import network.retrofit.json.JsonHolder
import observer.StateObserver
import kotlinx.coroutines.Empty as BooleanFlag
import kotlinx.coroutines.IncompleteStateBox
import kotlinx.serialization.json.Json
import kotlinx.coroutines.internal.Symbol
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Holds the value read from Trace.TRACE_TAG_APP; it stays 0 until the reflective path in
 * isTracingEnabled first runs.
 */
@JvmField
var traceTagApp: Long = 0L
/**
 * Cached reflective handle to the static Trace.isTagEnabled; while it is null, isTracingEnabled
 * tries the public Trace.isEnabled call first.
 */
@JvmField
var isTagEnabledMethod: Method? = null

@JvmField
val resumeToken: Symbol = Symbol("RESUME_TOKEN")
@JvmField
val removedTask: Symbol = Symbol("REMOVED_TASK")
@JvmField
val closedEmpty: Symbol = Symbol("CLOSED_EMPTY")
@JvmField
val completingAlready: Symbol = Symbol("COMPLETING_ALREADY")
@JvmField
val completingWaitingChildren: Symbol = Symbol("COMPLETING_WAITING_CHILDREN")
@JvmField
val completingRetry: Symbol = Symbol("COMPLETING_RETRY")
@JvmField
val tooLateToCancel: Symbol = Symbol("TOO_LATE_TO_CANCEL")
@JvmField
val sealed: Symbol = Symbol("SEALED")

@JvmField
val falseFlag: BooleanFlag = BooleanFlag(false)
@JvmField
val trueFlag: BooleanFlag = BooleanFlag(true)

/**
 * Suspends until the lifecycle is at least STARTED, and returns at once when it is already STARTED
 * or RESUMED.
 */
internal suspend fun Lifecycle.awaitStarted() {
    if (currentState >= Lifecycle.State.STARTED) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val obs = StateObserver(continuation)
            // Kept outside the coroutine block so the finally clause can unregister the observer
            // whether the wait resumes normally or is cancelled.
            observer = obs
            addObserver(obs)
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}

fun Json.asConverterFactory(factory: ConverterFactory) =
    JsonConverterFactory(factory, JsonHolder(this))

/**
 * Copies entries into a new map, dropping those whose value is null so the result can promise
 * non-null values; an empty or all-null input yields an empty map.
 */
fun Map<Any, Any?>.filterNonNullValues(): Map<Any, Any> =
    MapBuilder<Any, Any>().apply {
        this@filterNonNullValues.forEach { (k, v) ->
            if (v != null) {
                put(k, v)
            }
        }
    }.build()

/**
 * Edge distance is only read from Android S on; earlier versions report 0.
 */
fun EdgeEffect.getEdgeDistance(): Float =
   if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) 0F else EdgeEffectCompat.getDistance(this)

fun Any?.identityHex(): String = Integer.toHexString(System.identityHashCode(this))

fun isTracingEnabled(): Boolean {
    try {
        // Once a reflective method is cached, this branch is skipped. On platforms without
        // Trace.isEnabled, the swallowed errors let control fall through to the reflective lookup.
        if (isTagEnabledMethod == null) {
            return Trace.isEnabled()
        }
    } catch (e: NoSuchMethodError) {
    } catch (e: NoClassDefFoundError) {
    }
    // Fall back to the reflective Trace.isTagEnabled(TRACE_TAG_APP) lookup
    return try {
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod(
                "isTagEnabled",
                java.lang.Long.TYPE
            )
        }
        // The receiver is null because isTagEnabled is static.
        isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        // A failure raised inside isTagEnabled is unwrapped: a RuntimeException cause is rethrown
        // as is, and any other cause is wrapped. Lookup failures, such as a missing field or
        // method, return false instead.
        if (e is InvocationTargetException) {
            val ex = e.cause
            if (ex is RuntimeException) {
                throw ex
            }
            throw RuntimeException(ex as Throwable?)
        }
        false
    }
}

fun View.traverseParents(
    info: EditorInfo,
    connection: InputConnection?,
) {
    if (connection != null && info.hintText == null) {
        // Walks up the view hierarchy without taking anything from it
        var parent = this.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * Before S the pull is applied and the whole delta is reported as consumed; from S on, the compat
 * call returns how much distance the effect actually consumed.
 */
fun EdgeEffect.pullEdge(deltaDistance: Float, displacement: Float): Float {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        this.onPull(deltaDistance, displacement)
        deltaDistance
    } else {
        EdgeEffectCompat.onPullDistance(this, deltaDistance, displacement)
    }
}

fun Continuation<*>.describeContinuation(): String =
    if (this is DispatchedContinuation<*>) {
        this.toString()
    } else {
        // A custom toString may throw, so the fallback builds the class name plus identity hash
        // instead.
        runCatching {
            "${this.toString()}@${this.identityHex()}"
        }.getOrElse {
            this.javaClass.name + '@' + this.identityHex()
        }
    }

/**
 * Returns the state held by an IncompleteStateBox when that state is non-null; any other value
 * comes back unchanged.
 */
fun Any?.unwrapValue(): Any? =
    (this as? IncompleteStateBox)?.state ?: this

/**
 * Renders bytes as a C-style escaped string, with named escapes for quotes, backslash and control
 * characters and printable ASCII copied as is.
 */
fun ByteString.escapeBytes(): String = buildString(this@escapeBytes.size()) {
    for (i in 0 until this@escapeBytes.size()) {
        // byteAt yields a signed byte, so values 128 to 255 arrive here as negative numbers.
        val n = this@escapeBytes.byteAt(i).toInt()
        when (n) {
            '\\'.code -> append("\\\\")
            '\''.code -> append("\\'")
            '"'.code -> append("\\\"")
            '\b'.code -> append("\\b")
            '\u000c'.code -> append("\\f")
            '\n'.code -> append("\\n")
            '\r'.code -> append("\\r")
            '\t'.code -> append("\\t")
            0x0B -> append("\\v")
            0x07 -> append("\\a")
            else -> if (n in 32..126) {
                append(n.toChar())
            } else {
                // Three-digit octal escape
                append('\\')
                // Masking keeps three octal digits even for negative n: byte 0xFF gives n = -1,
                // and the digits 3, 7, 7 produce "\377".
                append('0' + (n.ushr(6) and 3))
                append('0' + (n.ushr(3) and 7))
                append('0' + (n and 7))
            }
        }
    }
}

fun checkNonNullEntry(key: Any?, value: Any?) {
    // The key is checked first, so an entry with both sides null is reported as a null key.
    if (key == null) throw NullPointerException("null key in entry: null=$value")
    if (value == null) throw NullPointerException("null value in entry: $key=null")
}
