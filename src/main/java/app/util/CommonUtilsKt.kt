/*
 * Gathers standalone helpers that the rest of the app calls: null and range checks that throw with
 * trimmed stack traces, system-property readers, kotlinx.serialization and org.json helpers, X.500
 * value parsing and name comparison, coroutine channel, delay and resume helpers, and small result
 * and task wrappers. Apart from the two top-level flags, the only shared value is
 * UTILS_CLASS_NAME, which the throwing checks pass to sanitizeStackTrace so that traces start at
 * the caller. Many short functions simply forward under other names to one core check or join, so
 * changing a core function changes every alias that calls it. No call order is needed, because
 * each helper stands on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.util

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.inputmethod.EditorInfo
import app.errors.FailedResult
import app.json.EntryFormatter
import app.logging.EventLogger
import app.looper.BlockingResult
import app.looper.LooperExecutor
import app.looper.ValueSupplier
import app.network.Completables
import app.network.PaymentError
import app.network.PromiseScope
import app.network.RequestTask
import app.network.ResultTask
import app.network.ValueOrError
import app.util2.SuspendAction
import coroutines.internal.ThreadContextUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.collections.mapCapacity
import javax.net.ssl.SSLException
import org.bouncycastle.asn1.ASN1GeneralizedTime
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1ParsingException
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.DERIA5String
import org.bouncycastle.asn1.DERPrintableString
import org.bouncycastle.asn1.DERUTF8String
import org.bouncycastle.asn1.x500.RDN
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x500.style.IETFUtils

// JVM name of this file's class, used to trim stack traces of the checks below
private const val UTILS_CLASS_NAME = "app.util.CommonUtilsKt"

var enabled: Boolean = false
var verbose: Boolean = false

/**
 * Reads an Int-sized property through getLongProperty, with a default minimum of 1 and a maximum
 * of Int.MAX_VALUE. A parsed value must lie between i1 and i2, and both are Ints, so the toInt
 * call cannot wrap. The default is returned without that range check.
 */
public fun getIntProperty(s1: String, i: Int, i1: Int = 1, i2: Int = Int.MAX_VALUE): Int =
    getLongProperty(s1, i.toLong(), i1.toLong(), i2.toLong()).toInt()

/**
 * Unwraps a slot that holds either the ThreadContextUtils.EMPTY marker or a Segment. The marker
 * throws IllegalStateException, and any other non-Segment value fails the cast with
 * ClassCastException.
 */
fun asSegment(o: Any?): Segment<*> {
    if (o === ThreadContextUtils.EMPTY) {
        throw IllegalStateException("Does not contain segment".toString())
    }
    return o as Segment<*>
}

@OptIn(ExperimentalSerializationApi::class)
fun hashSerialDescriptor(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
    // The hash mixes the descriptor's serial name, the type parameters, the children's serial
    // names and then the children's kinds, each folded with multiplier 31. Two descriptors hash
    // alike only if all four parts agree, and a descriptor with no elements keeps both child
    // accumulators at 1.
    val i = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
    var i1 = 1
    var i2 = 1
    for (child in descriptor.elementDescriptors) {
        i2 = (i2 * 31) + child.serialName.hashCode()
    }
    for (child in descriptor.elementDescriptors) {
        i1 = (i1 * 31) + child.kind.hashCode()
    }
    return (i * 31 + i2) * 31 + i1
}

fun isFirstOrSecond(i: Int): Boolean {
    return i == 1 || i == 2
}

/**
 * Returns defaultValue when the property is unset or when reading it throws SecurityException. A
 * set value must parse as a Long and lie in l2..l3, or IllegalStateException is thrown. For
 * example, "5" with the range 1..3 throws, while "2" returns 2.
 */
fun getLongProperty(s1: String, defaultValue: Long, l2: Long, l3: Long): Long {
    var l1 = defaultValue
    var s2: String? = null
    try {
        s2 = System.getProperty(s1)
    } catch (e: SecurityException) {
    }
    if (s2 != null) {
        val l4 = s2.toLongOrNull()
            ?: throw IllegalStateException(("System property '" + s1 + "' has unrecognized value '" + s2 + "'").toString())
        l1 = l4
        if (l2 > l1 || l1 > l3) {
            throw IllegalStateException(("System property '" + s1 + "' should be in range " + l2 + ".." + l3 + ", but is '" + l1 + "'").toString())
        }
    }
    return l1
}

fun isEmptyMarker(o: Any?): Boolean = o === ThreadContextUtils.EMPTY

/**
 * Only a toIndex strictly greater than the size throws, so toIndex 5 with size 5 passes as an
 * exclusive end.
 */
fun checkToIndex(i: Int, i1: Int) {
    if (i > i1) {
        throw IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i1 + ").")
    }
}

public fun compareInts(i: Int, i1: Int): Int = i.compareTo(i1)

public fun compareLongs(l1: Long, l2: Long): Int = l1.compareTo(l2)

fun areEqual(o: Any?, o1: Any?): Boolean {
    // Null-safe equality: two nulls are equal, and otherwise the left value's equals decides.
    return if (o == null) o1 == null else o.equals(o1)
}

/**
 * The message names the class by its canonical name, so a builder can report which required value
 * it lacks.
 */
fun checkBuilderRequirement(c: Class<*>, o: Any?) {
    if (o == null) {
        throw IllegalStateException(c.canonicalName + " must be set")
    }
}

/**
 * This and the checks below throw with the trace cut by sanitizeStackTrace, so the top frame is
 * the caller rather than this helper.
 */
fun checkExpressionValueIsNotNull(o: Any?, s1: String) {
    if (o == null) {
        val e = IllegalStateException(s1 + " must not be null")
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

fun checkNotNullValue(o: Any?) {
    if (o == null) {
        val e = NullPointerException()
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

fun checkNotNullWithMessage(o: Any?, s1: String) {
    if (o == null) {
        val e = NullPointerException(s1)
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

fun checkNotNullExpressionValue(o: Any?, s1: String) {
    if (o == null) {
        val e = NullPointerException(s1 + " must not be null")
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

/**
 * Unlike the other checks, this one throws with its stack trace untouched.
 */
fun checkNotNullFromProvides(o: Any?) {
    if (o == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

fun checkNotNullParameter(o: Any?, s1: String) {
    if (o == null) {
        val e = NullPointerException(createParameterIsNullExceptionMessage(s1))
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

fun checkParameterIsNotNull(o: Any?, s1: String) {
    if (o == null) {
        val e = IllegalArgumentException(createParameterIsNullExceptionMessage(s1))
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

/**
 * Walks the current thread's stack to find who called the check and names that method in the
 * message.
 */
fun createParameterIsNullExceptionMessage(s1: String): String {
    val stackTrace = Thread.currentThread().stackTrace
    val name = UTILS_CLASS_NAME
    var i = 0
    // Skips frames below this file, then every frame of this file (the facade class and its
    // multifile parts); the first frame after that is the caller whose parameter was null.
    while (stackTrace[i].className != name) {
        i++
    }
    while (stackTrace[i].className == name || stackTrace[i].className.startsWith(name + "__")) {
        i++
    }
    // The frame reached is the method that received the null, and it becomes method Class.method
    // in the message.
    val element = stackTrace[i]
    return "Parameter specified as non-null is null: method " + element.className + "." +
        element.methodName + ", parameter " + s1
}

// Drops the stack frames up to and including the last one of the given class
fun sanitizeStackTrace(s1: String, e: RuntimeException) {
    val stackTrace = e.stackTrace
    val length = stackTrace.size
    var i = -1
    // Keeps the index of the last matching frame, not the first. With frames [A, Utils, Utils, B],
    // i ends at 2 and then 3, leaving [B]. If no frame matches, i goes from -1 to 0 and the whole
    // trace is kept.
    for (i1 in 0 until length) {
        if (s1 == stackTrace[i1].className) {
            i = i1
        }
    }
    i++
    e.stackTrace = stackTrace.copyOfRange(i, length)
}

/**
 * Stores surrounding text and selection under the EditorInfoCompat extras keys. It creates the
 * extras Bundle when it is missing, because putting into a null Bundle would fail.
 */
fun setSurroundingText(info: EditorInfo, sequence: CharSequence?, i: Int, i1: Int) {
    if (info.extras == null) {
        info.extras = Bundle()
    }
    // Copies the text into a SpannableStringBuilder, keeping spans. A null sequence is stored as a
    // null value under the key.
    val builder = if (sequence != null) SpannableStringBuilder(sequence) else null
    info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i1)
}

/**
 * The string comes first: prefixWith(42, "id=") gives "id=42", and a null o appends the text
 * "null".
 */
fun prefixWith(o: Any?, s1: String): String {
    return s1 + o
}

// The names below are how the callers ask for the checks and joins above.
fun checkParameterNotNull(o: Any?, s1: String) = checkNotNullParameter(o, s1)

fun requireParam(o: Any?, s1: String) = checkNotNullParameter(o, s1)

fun requireNotNull(o: Any?, s1: String) = checkNotNullParameter(o, s1)

fun requireNotNull(o: Any?) = checkNotNullValue(o)

fun checkNotNull(o: Any?) = checkNotNullValue(o)

fun checkNotNullConcat(o: Any?, s1: String) = checkNotNullExpressionValue(o, s1)

fun requireValue(o: Any?, s1: String) = checkNotNullExpressionValue(o, s1)

fun checkExpressionNotNull(o: Any?, s1: String) = checkNotNullExpressionValue(o, s1)

fun checkProvidesNotNull(o: Any?) = checkNotNullFromProvides(o)

fun requireSet(c: Class<*>, o: Any?) = checkBuilderRequirement(c, o)

fun safeEquals(o: Any?, o1: Any?): Boolean = areEqual(o, o1)

fun join(o: Any?, s1: String): String = prefixWith(o, s1)

fun stringPlus(o: Any?, s1: String): String = prefixWith(o, s1)

fun throwUninitializedPropertyAccessException(s1: String): Nothing = throwUninitializedProperty(s1)

fun throwToIllegalStateException(i: Int, i1: Int, descriptor: SerialDescriptor): Nothing =
    throwMissingSerialFields(i, i1, descriptor)

/**
 * Looks up the app's own package, so the lookup itself succeeds; versionName can still be null
 * when none is declared.
 */
fun getAppVersionName(context: Context): String? =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName

fun EventLogger.logEvent(s1: String, s2: String? = null) {
    log(s1, s2, null)
}

/**
 * Zero or negative times return at once. Long.MAX_VALUE schedules nothing, so the coroutine stays
 * suspended until it is cancelled. Any other time is scheduled on the Delay taken from the
 * context.
 */
public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    suspendCancellableCoroutine<Unit> sc@{ cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cont.context).scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * Turns the string form of an X.500 attribute value into an ASN.1 object whose type depends on the
 * OID.
 */
fun parseValue(s: ASN1ObjectIdentifier, str: String): ASN1Primitive {
    var s1 = str
    val length = s1.length
    var i = 0
    // A leading '#' marks hex-encoded DER. Characters at 1-2, 3-4 and so on become one byte each,
    // the first as the high nibble, so "#0C02" gives the two bytes of length (5-1)/2 = 2.
    if (length != 0 && s1[0] == '#') {
        try {
            val i1 = (s1.length - 1) / 2
            val bs = ByteArray(i1)
            while (i != i1) {
                val i2 = i * 2
                val charAt = s1[i2 + 1]
                val charAt1 = s1[i2 + 2]
                val i3 = Checks.hexDigitValue(charAt) shl 4
                bs[i] = (Checks.hexDigitValue(charAt1) or i3).toByte()
                i++
            }
            return ASN1Primitive.fromByteArray(bs)
        } catch (e: IOException) {
            throw ASN1ParsingException("can't recode value for oid " + s.id)
        }
    }
    // A leading backslash is dropped before the text is stored.
    if (s1.isNotEmpty() && s1[0] == '\\') {
        s1 = s1.substring(1)
    }
    // The OID picks the string type; an OID matching none of the listed ones gets a UTF8String.
    return if (!s.equals(BCStyle.EmailAddress) && !s.equals(BCStyle.DC)) {
        if (s.equals(BCStyle.DATE_OF_BIRTH)) {
            ASN1GeneralizedTime(s1)
        } else if (!s.equals(BCStyle.C) && !s.equals(BCStyle.SERIALNUMBER) &&
            !s.equals(BCStyle.DN_QUALIFIER) && !s.equals(BCStyle.TELEPHONE_NUMBER)
        ) {
            DERUTF8String(s1)
        } else {
            DERPrintableString(s1)
        }
    } else {
        DERIA5String(s1)
    }
}

/**
 * Decodes with a Json instance built from EntryFormatter.jsonConfigurer, not with the default
 * Json.
 */
fun decodeJsonValue(deserializer: KSerializer<*>, jsonValue: String): Any? {
    return Checks.createJson(EntryFormatter.jsonConfigurer).decodeFromString(deserializer, jsonValue)
}

inline fun <reified T> String.decodeJsonValue(): T = decodeJsonValue(serializer<T>(), this) as T

@OptIn(ExperimentalSerializationApi::class)
fun getSerialKind(desc: SerialDescriptor, c: Json): WriteMode {
    val m = desc.kind
    val g: WriteMode
    if (m is PolymorphicKind) {
        g = WriteMode.POLY_OBJ
    } else if (m == StructureKind.LIST) {
        g = WriteMode.LIST
    } else if (m == StructureKind.MAP) {
        // Map keys are judged after unwrapping inline and contextual descriptors. Primitive or
        // enum keys give MAP, structured keys are written as a flat LIST when
        // allowStructuredMapKeys is set, and otherwise InvalidKeyKindException is thrown.
        val descriptor = resolveInlineDescriptor(desc.getElementDescriptor(0), c.serializersModule)
        val m1 = descriptor.kind
        if (m1 !is PrimitiveKind && m1 != SerialKind.ENUM) {
            if (!c.configuration.allowStructuredMapKeys) {
                throw InvalidKeyKindException(descriptor)
            }
            g = WriteMode.LIST
        } else {
            g = WriteMode.MAP
        }
    } else {
        g = WriteMode.OBJ
    }
    return g
}

/**
 * Runs the actions one after another, each awaited before the next. An exception stops the loop
 * and skips the remaining actions.
 */
suspend fun processAllSuspending(list: ArrayList<SuspendAction>) {
    for (item in list) {
        item.process()
    }
}

fun runOnLooperBlocking(executor: LooperExecutor, c: ValueSupplier): Any? {
    // On the executor's own looper the supplier runs inline, since posting and then waiting on
    // that same thread could never finish.
    if (executor.looper == Looper.myLooper()) {
        return c.run()
    }
    // From any other thread, the task is posted and the thread waits on the executor's monitor
    // until the BlockingResult reports done. Interrupts are swallowed and the wait continues, and
    // the result is read while the lock is still held.
    val d = synchronized(executor) {
        val b = BlockingResult(executor, c)
        executor.post(b)
        while (!b.done) {
            try {
                (executor as java.lang.Object).wait()
            } catch (_: InterruptedException) {
            }
        }
        b.result
    }
    return d
}

/**
 * Two RDNs match when they hold the same number of type-value pairs and each pair at the same
 * position has an equal type and an equal IETF canonical string. Identical references count as a
 * match at once.
 */
fun sameSignature(b: RDN, b1: RDN): Boolean {
    val length = b.size()
    val length1 = b1.size()
    var z = false
    if (length == length1) {
        val aS = b.typesAndValues
        val aS1 = b1.typesAndValues
        if (aS.size == aS1.size) {
            for (i in aS.indices) {
                val a = aS[i]
                val a1 = aS1[i]
                if (a !== a1 && (a == null || a1 == null || !a.type.equals(a1.type) || IETFUtils.canonicalString(
                        a.value
                    ) != IETFUtils.canonicalString(a1.value)
                )
                ) {
                    return z
                }
            }
            z = true
        }
    }
    return z
}

@Suppress("UNCHECKED_CAST")
fun sameParameters(c: X500Name, c1: X500Name): Boolean {
    // Both RDN arrays are cloned, because matched entries in the second copy are nulled. That way
    // no RDN is matched twice, and the names' own arrays stay untouched.
    val bS = c.rdNs.clone()
    val bS1 = c1.rdNs.clone() as Array<RDN?>
    if (bS.size != bS1.size) {
        return false
    }
    val p0 = bS[0]!!.first
    val p1 = bS1[0]!!.first
    // When the first RDNs have different types, the names are taken to be in opposite orders and
    // each RDN is searched from the end of the other name. Otherwise the search runs from the
    // start. Either way, an RDN with no match returns false.
    val z = if (p0 != null && p1 != null) !p0.type.equals(p1.type) else false
    for (i in bS.indices) {
        val b = bS[i]!!
        if (z) {
            var i1 = bS1.size - 1
            while (true) {
                if (i1 < 0) {
                    return false
                }
                val b1 = bS1[i1]
                if (b1 != null && sameSignature(b, b1)) {
                    bS1[i1] = null
                    break
                }
                i1--
            }
        } else {
            var i1 = 0
            while (true) {
                if (i1 == bS1.size) {
                    return false
                }
                val b1 = bS1[i1]
                if (b1 != null && sameSignature(b, b1)) {
                    bS1[i1] = null
                    break
                }
                i1++
            }
        }
    }
    return true
}

@OptIn(ExperimentalSerializationApi::class)
fun throwMissingSerialFields(i: Int, i1: Int, descriptor: SerialDescriptor): Nothing {
    val list = ArrayList<String>()
    var i2 = i.inv() and i1
    for (i3 in 0 until 32) {
        if (i2 and 1 != 0) {
            list.add(descriptor.getElementName(i3))
        }
        i2 = i2 ushr 1
    }
    throw MissingFieldException(list, descriptor.serialName)
}

@OptIn(ExperimentalSerializationApi::class)
fun throwMissingFields(seen: IntArray, required: IntArray, descriptor: PluginGeneratedSerialDescriptor): Nothing {
    val list = ArrayList<String>()
    val length = required.size
    for (i in 0 until length) {
        var i1 = required[i] and seen[i].inv()
        if (i1 != 0) {
            for (i2 in 0 until 32) {
                if (i1 and 1 != 0) {
                    list.add(descriptor.getElementName(i * 32 + i2))
                }
                i1 = i1 ushr 1
            }
        }
    }
    throw MissingFieldException(list, descriptor.serialName)
}

fun mapToDisplayString(map: Map<*, *>?): String {
    // A null map gives an empty string, and entries are formatted by EntryFormatter.valueFormatter
    // inside braces, separated by commas.
    return if (map == null) "" else map.entries.joinToString(", ", "{", "}", transform = EntryFormatter.valueFormatter as (Map.Entry<Any?, Any?>) -> CharSequence)
}

/**
 * A failed ValueOrError carries a null value next to the error, and a successful one, below,
 * carries the value with a null error.
 */
fun failure(error: PaymentError): ValueOrError {
    return ValueOrError(null, error)
}

fun success(o: Any?): ValueOrError {
    return ValueOrError(o, null)
}

/** A task already settled with [value]. */
fun resolve(value: Any?): ResultTask = PromiseScope.resolve(value)

/** A task already failed with [error]. */
fun reject(error: PaymentError): ResultTask = PromiseScope.reject(error)

/** A task settled with the result's value, or failed with its error. */
fun toPromise(result: ValueOrError): ResultTask =
    if (result.hasError()) PromiseScope.reject(result.error) else PromiseScope.resolve(result.getValue())

/** A task already settled with [value]. */
fun asPromise(value: Any?): ResultTask = PromiseScope.resolve(value)

/**
 * A backend call under its tag: [call] (giving a value or a task) runs on [queue] when that is
 * the backend's executor, else on the default one; the task settles with what the call gives.
 */
@Suppress("UNUSED_PARAMETER")
fun runRequest(tag: String, queue: Any?, call: () -> Any?): RequestTask =
    Completables.submit(queue as? app.network.SerialExecutor ?: Completables.executor, call)

/**
 * Maps a capacity constant and overflow policy to a channel. BUFFERED with SUSPEND uses the
 * default capacity, CONFLATED allows only SUSPEND and becomes a one-slot DROP_OLDEST channel, and
 * UNLIMITED ignores the policy. For example, RENDEZVOUS with DROP_LATEST becomes a one-slot
 * channel using DROP_LATEST.
 */
fun createChannel(capacity: Int, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<Any?> {
    return when (capacity) {
        Channel.BUFFERED -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, null)
            else
                ConflatedBufferedChannel(1, onBufferOverflow, null)
        }
        Channel.CONFLATED -> {
            require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
        }
        Channel.RENDEZVOUS -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                BufferedChannel(0, null)
            else
                ConflatedBufferedChannel(1, onBufferOverflow, null)
        }
        Channel.UNLIMITED -> {
            BufferedChannel(Channel.UNLIMITED, null)
        }
        else -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                BufferedChannel(capacity, null)
            else
                ConflatedBufferedChannel(capacity, onBufferOverflow, null)
        }
    }
}

fun parseJsonMap(s1: String): Map<String, Any?> {
    // A blank input gives an empty map. Text that is not a JSON object is logged and returned
    // whole under an empty-string key, so callers still see the raw value.
    if (s1.isBlank()) return emptyMap()
    val map: Map<String, Any?>
    try {
        map = jsonObjectToMap(JSONObject(s1))
    } catch (e: JSONException) {
        Log.e("SerializationUtils::toJsonMap", "Parse failure, " + s1 + " couldn't be interpreted as a JSON", e)
        return mapOf("" to s1)
    }
    return map
}

fun mapToQueryString(map: Map<String?, Any?>): String {
    return map.entries.joinToString(transform = EntryFormatter.mapEntryFormatter as (Map.Entry<String?, Any?>) -> CharSequence)
}

@Throws(JSONException::class)
fun jsonObjectToMap(obj: JSONObject): LinkedHashMap<String, Any?> {
    // Keys are added to a LinkedHashMap, so the result keeps the order in which the JSONObject's
    // iterator yields them.
    val keys = obj.keys().asSequence()
    val map = LinkedHashMap<String, Any?>()
    for (s1 in keys) {
        val o2 = s1
        var o3: Any?
        try {
            // Each value is re-parsed from its string form, so a string holding JSON object text
            // also becomes a nested map. Values that fail to parse are kept as they are.
            o3 = JSONObject(obj.get(s1).toString())
        } catch (e: JSONException) {
            o3 = obj.get(s1)
        }
        // An array is turned into an object keyed by element index ("0", "1" and so on), converted
        // recursively, and its values are taken back as a list. Nested objects inside arrays
        // therefore become maps too.
        if (o3 is JSONArray) {
            val array = o3
            val e = 0 until array.length()
            var k1 = mapCapacity(10)
            if (k1 < 16) k1 = 16
            val map1 = LinkedHashMap<String, Any>(k1)
            val it = e.iterator()
            while (it.hasNext()) {
                val b1 = it.next()
                map1[b1.toString()] = array.get(b1)
            }
            o3 = jsonObjectToMap(JSONObject(map1 as Map<*, *>)).values.toList()
        } else if (o3 is JSONObject) {
            o3 = jsonObjectToMap(o3)
        } else if (o3 == JSONObject.NULL) {
            o3 = null
        }
        map.put(o2, o3)
    }
    return map
}

/**
 * Uses the context's interceptor when it implements Delay, and otherwise falls back to
 * DefaultDelay.
 */
fun getDelay(k: CoroutineContext): Delay {
    val i = k.get(ContinuationInterceptor)
    val j = i as? Delay
    return j ?: DefaultDelay
}

fun throwUninitializedProperty(s1: String): Nothing {
    val s2 = "lateinit property " + s1 + " has not been initialized"
    val e = UninitializedPropertyAccessException(s2)
    sanitizeStackTrace(UTILS_CLASS_NAME, e)
    throw e
}

/**
 * Builds a content URI whose authority is a fixed provider prefix followed by s1.
 */
fun buildProviderUri(s1: String): Uri {
    val s2 = "com.yandex.passport.internal.provider." + s1
    return Uri.parse("content://" + s2)
}

fun toErrorResult(e: Throwable): FailedResult {
    // SSLException is tested before IOException because it is a subclass, so the order keeps SSL
    // failures at 3. Other I/O errors give 2 and anything else gives 1, each with -1 as the first
    // argument.
    return FailedResult(-1, if (e is SSLException) 3 else if (e is IOException) 2 else 1)
}

@OptIn(ExperimentalSerializationApi::class)
fun resolveInlineDescriptor(descriptor: SerialDescriptor, module: SerializersModule): SerialDescriptor {
    var d = descriptor
    if (descriptor.kind == SerialKind.CONTEXTUAL) {
        val c = descriptor.capturedKClass
        if (c != null) {
            // a contextual serializer registered for the class supplies the descriptor
            val s = module.getContextual(c)
            if (s != null) {
                d = resolveInlineDescriptor(s.descriptor, module)
            }
        }
    } else if (descriptor.isInline) {
        d = resolveInlineDescriptor(descriptor.getElementDescriptor(0), module)
    }
    return d
}

fun <T : Any> serializeToString(serializer: SerializationStrategy<T>, value: T): String {
    // Encodes with the default Json configuration, unlike decodeJsonValue above.
    return Json.encodeToString(serializer, value)
}

inline fun <reified T : Any> T.serializeToString(): String = serializeToString(serializer<T>(), this)

@Suppress("UNCHECKED_CAST")
fun <T> dispatchResult(l: DispatchedTask<T>, f: Continuation<T>, z: Boolean) {
    // The state is taken once, then turned into a failure Result when it holds an exception and a
    // success Result otherwise.
    val o = l.takeState()
    val e: Throwable? = l.getExceptionalResult(o)
    val o1: Result<T> = if (e != null) Result.failure(e) else Result.success(l.getSuccessfulResult<T>(o))
    // On this path f must be a DispatchedContinuation, or the cast throws. Its thread-context
    // elements are installed before the inner continuation resumes and restored in finally, so the
    // resumed code runs with its own context even when it throws.
    if (z) {
        val h = f as DispatchedContinuation<T>
        val e1 = h.continuation
        val context = e1.context
        val o2 = updateThreadContext(context, h.countOrElement)
        val k0: UndispatchedCoroutine<*>? = if (o2 !== NO_THREAD_ELEMENTS) {
            e1.updateUndispatchedCompletion(context, o2)
        } else {
            null
        }
        try {
            e1.resumeWith(o1)
        } finally {
            // Restoration is skipped only when updateUndispatchedCompletion returned a coroutine
            // whose clearThreadContext() is false.
            if (k0 == null || k0.clearThreadContext()) {
                restoreThreadContext(context, o2)
            }
        }
    } else {
        // Without thread-context handling, the continuation is resumed directly.
        f.resumeWith(o1)
    }
}
