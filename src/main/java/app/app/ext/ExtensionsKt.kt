@file:JvmName("ExtensionsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package app.ext

import androidx.activity.result.ActivityResult
import android.content.Intent
import androidx.core.os.bundleOf
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.DEROctetString
import com.bumptech.glide.e_2
import com.yandex.passport.api.ActionResult
import com.yandex.passport.api.FailedWithException
import com.yandex.passport.api.Success
import com.yandex.passport.api.SuccessItem
import com.yandex.passport.api.SuccessUrl
import com.yandex.passport.internal.ui.domik.DomikResult
import com.google.firebase.components.Component
import config.AppConfig
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import curve.CurvePoint
import errors.SctParseException
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import flow.DefaultEquivalence
import flow.DistinctFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import flow.IdentityKeySelector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch
import app.jsbridge2.ScriptScope
import kotlinx.serialization.json.internal.CharMappings
import app.payment.AvailableMethods
import app.network.PaymentError
import payment.AbstractParcelable
import payment.PaymentMethodsFilter
import kotlin.collections.builders.SetBuilder
import kotlinx.coroutines.internal.ScopeCoroutine
import dallera.model.DigitallySigned
import sct.HashAlgorithm
import dallera.model.LogId
import sct.SctVersion
import sct.SignatureAlgorithm
import dallera.model.SignedCertificateTimestamp
import org.bouncycastle.util.io.Streams
import webview.JsCallback
import wrappers.PaymentWrapper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.cert.X509Certificate
import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * -1 and 0 match Activity.RESULT_OK and RESULT_CANCELED.
 */
fun toActivityResult(result: ActionResult): ActivityResult = when (result) {
    is SuccessUrl -> ActivityResult(42, Intent().putExtras(bundleOf("url" to result.url, "purpose" to result.purpose)))
    is SuccessItem -> ActivityResult(-1, Intent().putExtras(bundleOf("item" to result.item, "params" to result.params)))
    Success -> ActivityResult(0, null)
    is FailedWithException -> ActivityResult(13, Intent().putExtras(bundleOf("exception" to result.throwable)))
    else -> throw NoWhenBranchMatchedException()
}

fun DomikResult.toBundle(): Bundle = bundleOf("domik-result" to this)

/**
 * Codes not listed, including 0, fall through to "valid token".
 */
fun tokenDescription(token: Byte): String = when (token.toInt()) {
    1 -> "quotation mark '\"'"
    2 -> "string escape sequence '\\'"
    4 -> "comma ','"
    5 -> "colon ':'"
    6 -> "start of the object '{'"
    7 -> "end of the object '}'"
    8 -> "start of the array '['"
    9 -> "end of the array ']'"
    10 -> "end of the input"
    127 -> "invalid token"
    else -> "valid token"
}

fun PaymentMethodsFilter.copy(): PaymentMethodsFilter {
    return PaymentMethodsFilter(
        this.isStoredCardAvailable,
        this.isGooglePayAvailable,
        this.isSbpAvailable,
        this.isYandexBankAccountAvailable,
        this.isNewSbpTokenAvailable,
        this.isSbpTokenAvailable,
        this.availableYaCardTypes
    )
}

fun visibilityCode(view: View): Int {
    // A view that is VISIBLE but fully transparent is reported the same as INVISIBLE.
    if (view.alpha == 0f && view.visibility == View.VISIBLE) {
        return 4
    } else return when (view.visibility) {
        View.VISIBLE -> 2
        View.INVISIBLE -> 4
        View.GONE -> 3
        else -> throw IllegalArgumentException(
            "Unknown visibility " + view.visibility
        )
    }
}

fun <E> SetBuilder<E>.orEmpty(): Set<E> {
    // The backing map is frozen, and a set with no entries is handed on as the shared empty one.
    return build()
}

@Throws(IOException::class)
fun InputStream.readAllBytes(): ByteArray {
    // available() is only an estimate, so the initial capacity never drops below
    // DEFAULT_BUFFER_SIZE.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, available()))
    copyTo(buffer, DEFAULT_BUFFER_SIZE)
    return buffer.toByteArray()
}

fun unwrap(wrapper: PaymentWrapper?): AbstractParcelable =
    (wrapper as? PaymentWrapper)?.payload ?: throw IllegalArgumentException("Wrong type")

/**
 * getInstance can throw when no WebView implementation is available. Callers must handle null.
 */
fun getCookieManagerOrNull(): CookieManager? = try {
    CookieManager.getInstance()
} catch (e: Exception) {
    Log.e("WebViewExt", "CookieManager.getInstance() throws $e")
    null
}

@Throws(IOException::class)
fun InputStream.copyTo(output: OutputStream, bufferSize: Int): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    // read returns -1 at end of stream. A zero-byte read keeps looping.
    while (bytes >= 0) {
        output.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

/** Firebase's library-version component (LibraryVersionComponent.create). */
fun createVersionComponent(name: String, version: String): Component<*> = LibraryVersionComponent.create(name, version)

/** Firebase's library-version component whose version is read from the Context (LibraryVersionComponent.fromContext). */
fun createContextVersionComponent(name: String, extractor: VersionExtractor<Context>): Component<*> =
    LibraryVersionComponent.fromContext(name, extractor)

fun setOf(element: Any?): Set<Any?> = Collections.singleton(element)

/**
 * Duplicates collapse and the first-occurrence order is kept. No arguments gives the empty set.
 */
public fun setOf(vararg elements: Any?): Set<Any?> {
    return when {
        elements.size > 0 -> elements.toSet()
        else -> emptySet()
    }
}

/**
 * Times ascend and values fall from 100 to 0. The capacity matches the seven points.
 */
public fun defaultCurve(): ArrayList<CurvePoint> {
  val sampledCurve = ArrayList<CurvePoint>(7)
  sampledCurve.add(CurvePoint(0L, 100.00))
  sampledCurve.add(CurvePoint(500L, 95.00))
  sampledCurve.add(CurvePoint(1000L, 85.00))
  sampledCurve.add(CurvePoint(2000L, 70.00))
  sampledCurve.add(CurvePoint(3500L, 50.00))
  sampledCurve.add(CurvePoint(5000L, 25.00))
  sampledCurve.add(CurvePoint(10000L, 0.0))
  return sampledCurve
}

fun safeEquals(first: ASN1Primitive?, second: ASN1Primitive?): Boolean {
    // The identity check makes two nulls equal and skips equals for the same instance.
    return first === second || first != null && second != null && first.equals(second)
}

public fun failureFromThrowable(e: Throwable?): PaymentError {
    val stackTrace = Log.getStackTraceString(e)
    return PaymentError("Failure from Throwable: " + e + "\nUnderlying stack trace: " + stackTrace, null)
}

fun <T> Flow<T>.distinctUntilChanged(): Flow<T> {
    // A StateFlow never emits equal consecutive values, so wrapping it again adds nothing.
    if (this is StateFlow<*>) return this
    val keySelector = IdentityKeySelector
    val areEquivalent = DefaultEquivalence
    // This avoids stacking a second DistinctFlow with the same key selector and equivalence.
    if (this is DistinctFlow<*> && this.keySelector === keySelector && this.areEquivalent === areEquivalent) {
        return this
    }
    return DistinctFlow(this)
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.first(predicate: suspend (T) -> Boolean): T {
    // NULL marks that no matching element has been collected yet
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (predicate(value)) {
                result = value
                // Throwing stops the upstream flow as soon as a match is found, instead of
                // draining it.
                throw AbortFlowException(this)
            }
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // An abort thrown by a different collector, such as a nested first(), must keep
        // propagating. Only this collector's own abort ends collection normally.
        if (e.owner !== collector) throw e
    }
    // The sentinel lets a matching null element be returned, while an empty or unmatched flow
    // throws.
    if (result === NULL) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    return result as T
}

public inline fun injectDocument(webView: WebView, document: ScriptScope, metrica: AppConfig, value: String?) {
    webView.evaluateJavascript("window.goPlatformPromises",
        JsCallback(webView, document, metrica, value)
    )
}

// Maps an ASCII character below '~' to its JSON token class; anything else is 0.
public inline fun charToTokenType(c: Char): Byte = if (c < '~') CharMappings.CHAR_TO_TOKEN[c.code] else 0

public inline fun Context.runByUiMode(onTelevision: () -> Any?, otherwise: () -> Any?): Any? {
    val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    return when (uiModeManager.currentModeType) {
        // Only the television mode type runs onTelevision. Every other mode, including undefined,
        // runs otherwise.
        Configuration.UI_MODE_TYPE_TELEVISION -> onTelevision()
        else -> otherwise()
    }
}

// The stdlib's iterator builder: the coroutine is only created, not started, and runs up to each
// yield as the iterator is read.
fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = iterator(block)

fun <T> Flow<T>.launchIn(scope: CoroutineScope) {
    scope.launch { collect() }
}

fun <T> Flow<T>.withAction(action: suspend (T) -> Unit): Flow<T> = onEach(action)

public fun hasEntry(enabledMethods: AvailableMethods, id: String?): Boolean = enabledMethods.run {
    // A null id matches only methods whose id is null.
    if (paymentMethods.any { it.id == id }) return true
    return false
}

// Parses the SCT list extension: a 2-byte list length followed by length-prefixed entries.
@Throws(IOException::class)
fun X509Certificate.signedCertificateTimestamps(): List<SignedCertificateTimestamp> {
    val primitive = ASN1Primitive.fromByteArray(
        ASN1OctetString.getInstance(getExtensionValue("1.3.6.1.4.1.11129.2.4.2")).octets
    ) as DEROctetString
    val octets = primitive.octets
    val timestamps = ArrayList<SignedCertificateTimestamp>()
    val input = ByteArrayInputStream(octets)
    // The first byte is the high byte of the list length and is skipped. The overall length is
    // never used, because entries are read until the stream runs low.
    input.read()
    // A missing low length byte means the two-byte list header is truncated.
    if (input.read() < 0) {
        throw EOFException()
    }
    // Each entry needs a two-byte length and at least one data byte, so one or two trailing bytes
    // are left unread.
    while (input.available() > 2) {
        val high = input.read()
        val low = input.read()
        if (low < 0) {
            throw EOFException()
        }
        // Entry length is big-endian. For example, high 0x01 and low 0x2C give 300.
        val length = high shl 8 or low
        val entryBytes: ByteArray
        if (length < 1) {
            entryBytes = ByteArray(0)
        } else {
            entryBytes = ByteArray(length)
            // A short read throws rather than parsing a partly filled entry.
            if (length != Streams.readFully(input, entryBytes, 0, length)) {
                throw EOFException()
            }
        }
        val entry = ByteArrayInputStream(entryBytes)
        val versionValue = e_2.w0(1, entry).toInt()
        // Version values with no matching SctVersion become UNKNOWN_VERSION, which the check below
        // rejects along with any other non-V1 version.
        val version = SctVersion.values().firstOrNull { it.value == versionValue }
            ?: SctVersion.UNKNOWN_VERSION
        if (version != SctVersion.V1) {
            throw SctParseException("Unknown version: $version")
        }
        // The log id is a fixed 32 bytes. Fewer bytes left in the entry is an error.
        val logIdBytes = ByteArray(32)
        val read = entry.read(logIdBytes)
        if (read < 32) {
            throw IOException("Not enough bytes: Expected 32, got $read.")
        }
        val timestamp = e_2.w0(8, entry)
        val extensions = e_2.x0(entry)
        val hashValue = e_2.w0(1, entry).toInt()
        // Unknown hash or signature codes are reported in hex.
        val hashAlgorithm = HashAlgorithm.values().firstOrNull { it.value == hashValue }
            ?: throw SctParseException("Unknown hash algorithm: " + hashValue.toString(16))
        val signatureValue = e_2.w0(1, entry).toInt()
        val signatureAlgorithm = SignatureAlgorithm.values().firstOrNull { it.value == signatureValue }
            ?: throw SctParseException("Unknown signature algorithm: " + signatureValue.toString(16))
        val signatureBytes = e_2.x0(entry)
        val signature = DigitallySigned(hashAlgorithm, signatureAlgorithm, signatureBytes)
        val logId = LogId(logIdBytes)
        timestamps.add(SignedCertificateTimestamp(version, logId, timestamp, signature, extensions))
    }
    return timestamps.toList()
}

internal fun ScopeCoroutine<Any?>.startUndispatchedOrReturn(
    receiver: ScopeCoroutine<Any?>,
    block: suspend ScopeCoroutine<Any?>.() -> Any?
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Exceptions from the block become an exceptional completion, so they go through the same
        // completion path as a normal result.
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // The block finished but children are still running, so the caller sees a suspension.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.first(): T {
    // NULL marks that no element has been collected yet
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            // Collection stops after the first emitted value.
            throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
    }
    // The sentinel separates "no element" from a first element that is null.
    if (result === NULL) {
        throw NoSuchElementException("Expected at least one element")
    }
    return result as T
}

@JvmField
var mask: Int = 16777214
