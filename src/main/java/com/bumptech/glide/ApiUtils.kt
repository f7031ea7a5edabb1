/*
 * Gathers stateless helpers in the companion of an abstract class. They cover price and currency
 * text, view measurement, path splitting and whole-file I/O, string slicing and indent trimming,
 * JSON serialization error messages, RecyclerView scrollbar metrics, a coroutine bridge for OkHttp
 * calls, and builders for intents and analytics bundles. No helper keeps state between calls; a
 * few read global objects reached through R1.h_2.n() or FirebaseApp. Several build on each other:
 * the JSON error builders cut their input with abbreviateAround, toPathComponents takes its root
 * from getPathRootLength, padStart cuts through sliceString, writeText goes through writeBytes,
 * and formatOrderTotal goes through formatPrice and getCurrencySymbol.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package com.bumptech.glide

import app.payment.PaymentOption as B1_2
import payment.auth.DefaultTheme
import J0.q_2
import Q.i0_2
import V3.y_2
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.api.Status
import com.yandex.passport.api.j0_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Currency
import java.util.SortedSet
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.internal.EnumDescriptor as w_2
import kotlinx.serialization.json.internal.AbstractJsonLexer as E_2
import app.payment.PaymentErrorDetails as P_2
import app.payment.PaymentSettings as f0_2
import androidx.recyclerview.widget.OrientationHelper as O_2
import androidx.recyclerview.widget.RecyclerView.LayoutManager as d0_2
import androidx.recyclerview.widget.RecyclerView.State as p0_2
import app.network.G_2

/**
 * Subclasses must supply handle and create. The class body adds only two empty overrides and a
 * translation getter, and no companion method reads instance state.
 */
abstract class ApiUtils : q_2, i0_2 {

    override fun e() {
    }

    override fun b() {
    }

    abstract fun handle(value: x3.p_2)

    abstract fun create(unit: TimeUnit): x3.o_2

    /**
     * Returns the view's current horizontal translation. The parent argument is not read.
     */
    override fun c(view: View, parent: ViewGroup): Float {
        return view.translationX
    }

    companion object {

        /**
         * Chooses zero or two decimals by the cents of price: 150.0 gives 15000 % 100 == 0 and
         * prints "150", while 150.5 gives 15050 % 100 == 50 and prints "150.50". String.format
         * uses the default locale, so the decimal separator follows it. The number text and the
         * symbol from getCurrencySymbol fill the string resource in that order.
         */
        fun formatPrice(context: Context, price: Double, currency: String): String {
            // Whole amounts are shown without the fractional part
            val priceStr: String = if ((price * 100).toInt() % 100 == 0) {
                java.lang.String.format("%.0f", price)
            } else {
                java.lang.String.format("%.2f", price)
            }

            val currencyStr = getCurrencySymbol(currency)
            return context.getString(2131952363, priceStr, currencyStr)
        }

        fun formatOrderTotal(context: Context, order: f0_2): String {
            // When payMethodMarkup has a value, that value replaces order.total, but the currency
            // still comes from order.currency.
            val total: String = order.payMethodMarkup?.value ?: order.total
            val currency: String = order.currency

            val sum = total.toDoubleOrNull()

            val currencyStr = if (sum != null) {
                formatPrice(context, sum, currency)
            } else {
                val currencyStr = getCurrencySymbol(currency)
                context.getString(2131952363, total, currencyStr)
            }
            return currencyStr
        }

        /**
         * RUB is answered with a fixed character and never reaches Currency. Any other code goes
         * to Currency.getInstance, which throws IllegalArgumentException for a code it does not
         * know. The symbol it returns depends on the default locale.
         */
        fun getCurrencySymbol(currency: String): String {
            if (currency == "RUB") {
                return "\u20bd"
            }
            return Currency.getInstance(currency)?.symbol ?: currency
        }

        /**
         * WRAP_CONTENT gives the fixed m1.b_2.e. Otherwise the layout size minus padding is used
         * when positive, so width 300 with padding 20 gives m1.a_2(280). MATCH_PARENT (-1) or a
         * zero size falls back to the current measured size: 500 with padding 20 gives 480. When
         * both are at most zero, the result is null.
         */
        fun resolveDimension(layoutDim: Int, current: Int, padding: Int): W0.f_2? {
            if (layoutDim == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return m1.b_2.e
            }

            val layoutSize = layoutDim - padding
            return if (layoutSize > 0) {
                m1.a_2(layoutSize)
            } else {
                val currentSize = current - padding
                if (currentSize > 0) m1.a_2(currentSize) else null
            }
        }

        /**
         * The view captchaWrapper.a is measured, and padding is subtracted only when
         * captchaWrapper.b is true. Missing layout params count as -1, so the current size is
         * used. When the width cannot be resolved, the method returns null before looking at the
         * height. A null height also gives null.
         */
        fun measureView(captchaWrapper: m1.e_2): m1.f_2? {
            val layoutWidth = captchaWrapper.a.layoutParams?.width ?: -1

            var hPadding = 0
            if (captchaWrapper.b) {
                hPadding = captchaWrapper.a.paddingLeft + captchaWrapper.a.paddingRight
            }

            val width = resolveDimension(layoutWidth, captchaWrapper.a.width, hPadding) ?: return null

            val layoutHeight = captchaWrapper.a.layoutParams?.height ?: -1

            var vPadding = 0
            if (captchaWrapper.b) {
                vPadding = captchaWrapper.a.paddingTop + captchaWrapper.a.paddingBottom
            }

            val height = resolveDimension(layoutHeight, captchaWrapper.a.height, vPadding) ?: return null
            return m1.f_2(width, height)
        }

        /**
         * Ordinal 0 gives "light" and 1 gives "dark". Ordinal 2 reads the night-mode bits of the
         * configuration reached through R1.h_2.n() on every call, and answers with what this
         * method returns for DARK or LIGHT. An undefined night mode is treated as light.
         */
        fun getThemeName(theme: com.yandex.passport.sloth.data.d_2): String {
            return when (theme.ordinal) {
                0 -> "light"
                1 -> "dark"
                2 -> {
                    // Follows the system night mode
                    val uiMode = R1.h_2.n().resources.configuration.uiMode
                    when (uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) {
                        android.content.res.Configuration.UI_MODE_NIGHT_YES -> getThemeName(com.yandex.passport.sloth.data.d_2.DARK)
                        android.content.res.Configuration.UI_MODE_NIGHT_NO -> getThemeName(com.yandex.passport.sloth.data.d_2.LIGHT)
                        else -> getThemeName(com.yandex.passport.sloth.data.d_2.LIGHT)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * A statusCode of zero always gives null. A nonzero code is passed through x.h_2.b and
         * looked up in the switch mapping table. Only a mapping of 1 yields a message resource;
         * every other mapping gives null.
         */
        fun getStatusMessageId(fail: P_2): Int? {
            val failReason = fail.statusCode
            if (failReason != 0) {
                when (payment.sbp.ui.EnumWhenMappings.`$EnumSwitchMapping$0`[x.h_2.b(failReason)]) {
                    1 -> return 2131952283
                    else -> Unit
                }
            }
            return null
        }

        /**
         * Decided by the response's runtime subclass. Any subclass other than the three listed
         * gives "unknown".
         */
        fun getResultType(m: com.google.android.gms.fido.fido2.api.common.AuthenticatorResponse): String {
            return when (m) {
                is com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse -> "assertion"
                is com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse -> "attestation"
                is com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse -> "error"
                else -> "unknown"
            }
        }

        /**
         * Returns how many leading characters form the path root. With '/' as separator:
         * "/usr/bin" gives 1, "//server/share/dir" gives 15 (root "//server/share/"), and
         * "dir/file" gives 0. With '\' as separator: "C:\dir" gives 3 and "C:" gives 2.
         */
        fun getPathRootLength(path: String): Int {
            val separatorChar = File.separatorChar
            val separator = path.indexOf(separatorChar, 0)

            return when {
                separator == 0 -> {
                    // A doubled leading separator starts a two-part root. Without a separator
                    // after the server name, only the first character counts, so "//server" gives
                    // 1. Without a separator after the share name, the whole path is the root.
                    if (path.length > 1 && path[1] == separatorChar) {
                        val nextSeparator = path.indexOf(separatorChar, 2)
                        if (nextSeparator >= 0) {
                            val rootEnd = path.indexOf(separatorChar, nextSeparator + 1)
                            if (rootEnd >= 0) rootEnd + 1 else path.length
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                }

                // A separator right after a colon ends a drive root and is included in it. A path
                // with a colon but no separator is treated entirely as a root.
                separator > 0 && path[separator - 1] == ':' -> separator + 1
                separator == -1 && path.contains(':') -> path.length
                else -> 0
            }
        }

        /**
         * Maps a single-bit value to its bit position, from 1 → 0 up to 256 → 8, so 16 gives 4.
         * Zero, combined bits such as 3, and anything above 256 throw IllegalArgumentException.
         */
        fun bitToIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        /**
         * Only Long, Int and Byte are accepted. Short, Double or any other Number throws Error
         * rather than an exception.
         */
        fun asLong(number: Number): Long = when (number) {
            is Long -> number
            is Int -> number.toLong()
            is Byte -> number.toLong()
            else -> throw Error("Unsupported type in `int64` function: $number")
        }

        /**
         * Never returns, because throwTrailingComma always ends by calling the lexer's fail.
         */
        fun throwTrailingCommaInObject(e: E_2): Nothing {
            throwTrailingComma(e, entity = "object")
        }

        /**
         * A nonzero statusCode decides the result alone. A mapping of 1 gives its own resource,
         * and any other mapping returns fallback without looking at fail.kind.
         */
        fun getErrorStringRes(fail: P_2, fallback: Int): Int {
            val failReason = fail.statusCode
            if (failReason != 0) {
                when (payment.sbp.ui.EnumWhenMappings.`$EnumSwitchMapping$0`[x.h_2.b(failReason)]) {
                    1 -> return 2131952282
                    else -> Unit
                }
                return fallback
            }

            // With statusCode zero, the value x.h_2.b gives for fail.kind picks the resource. The
            // unlisted values 6 and 21, anything below 5 and anything above 25 return fallback.
            return when (x.h_2.b(fail.kind)) {
                5 -> 2131952286
                7 -> 2131952273
                8 -> 2131952272
                9 -> 2131952274
                10 -> 2131952275
                11 -> 2131952276
                12 -> 2131952277
                13 -> 2131952278
                14 -> 2131952284
                15 -> 2131952279
                16 -> 2131952280
                17 -> 2131952281
                18 -> 2131952287
                19 -> 2131952288
                // This is the only entry not fixed in code: it reads DefaultTheme.config at the
                // time of the call.
                20 -> DefaultTheme.config.closeRes
                22 -> 2131952386
                23 -> 2131952313
                24 -> 2131952384
                25 -> 2131952391
                else -> fallback
            }
        }

        /**
         * The error is reported one character before the lexer's current position. The message
         * names the entity, "object" when called from throwTrailingCommaInObject.
         */
        fun throwTrailingComma(e: E_2, entity: String): Nothing {
            e.fail(
                "Trailing comma before the end of JSON " + entity, e.currentPosition - 1,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them."
            )
        }

        /**
         * Text shorter than 200 characters is returned whole. A center of -1 keeps only the last
         * 60 characters after "....." (300 characters give "....." plus 240..299). Otherwise a
         * 60-character window from center-30 up to center+30 is kept, with "....." marking each
         * side that was cut. With length 300, center 100 gives "....." + 70..129 + ".....", and
         * center 10 gives 0..39 + ".....".
         */
        fun abbreviateAround(center: Int, input: CharSequence): CharSequence {
            val maxLength = 200
            if (input.length < maxLength) return input
            val offset = 30
            if (center == -1) {
                val startIndex = input.length - offset * 2
                if (startIndex <= 0) return input
                return "....." + input.subSequence(startIndex, input.length).toString()
            }

            val startIndex = center - offset
            val endIndex = center + offset // not inclusive
            val prefix = if (startIndex <= 0) "" else "....."
            val postfix = if (endIndex >= input.length) "" else "....."
            var leftIndex = startIndex
            if (leftIndex < 0) leftIndex = 0
            var rightIndex = endIndex
            if (rightIndex > input.length) rightIndex = input.length
            return prefix + input.subSequence(leftIndex, rightIndex).toString() + postfix
        }

        /**
         * Pads string on the left with '*' up to maxLength. A string longer than maxLength is
         * returned unchanged. maxLength 5 with "ab" builds "****", cuts it to "***" and gives
         * "***ab". maxLength 1 with "" gives "*", and maxLength 0 with "" gives "".
         */
        fun padStart(maxLength: Int, string: String): String {
            if (string.length > maxLength)
                return string
            val strLen = string.length
            val padLen = maxLength - strLen
            return sliceString(if (maxLength > 1) "*".repeat(padLen + 1) else "*", 0, padLen) + string
        }

        /**
         * Reads the whole file as UTF-8 into memory; the reader is closed by use even when reading
         * fails.
         */
        fun readText(file: File): String {
            val charset: Charset = Charsets.UTF_8
            return FileInputStream(file).reader(charset).use { it.readText() }
        }

        /**
         * Returns exactly the bytes present while reading, even if the file shrinks or grows after
         * file.length() was taken. A file longer than Int.MAX_VALUE throws OutOfMemoryError before
         * any array is allocated.
         */
        fun readBytes(file: File): ByteArray {
            val stream = FileInputStream(file)
            stream.use { input ->
                var fileSize = file.length()

                // Check if file can fit in memory
                if (fileSize > Int.MAX_VALUE) {
                    // File is too big
                    throw OutOfMemoryError("File $file is too big (${fileSize} bytes) to fit in memory.")
                }

                var offset = 0
                var result = ByteArray(fileSize.toInt())
                var remaining = fileSize.toInt()

                // read may return fewer bytes than asked, so the loop continues until the array is
                // full or the stream reports end of file with -1.
                while (remaining > 0) {
                    val read = input.read(result, offset, remaining)
                    if (read < 0) break
                    remaining -= read
                    offset += read
                }

                if (remaining > 0) {
                    // It's possible that the file size has changed
                    // while this function is still working.
                    // In this case we need to trim the result array.
                    result = result.copyOf(offset)
                } else {
                    // The file size may have increased while
                    // this function is still working.
                    val extraByteIntValue = input.read()
                    if (extraByteIntValue != -1) {
                        // We have read one extra byte from the stream. Try to read the rest.
                        val outputStream = kotlin.io.ExposingBufferByteArrayOutputStream(DEFAULT_BUFFER_SIZE + 1)
                        outputStream.write(extraByteIntValue)
                        input.copyTo(outputStream, DEFAULT_BUFFER_SIZE)
                        // The exposed buffer can be longer than what was written. For that reason
                        // the copy below stops at outputStream.size(), and the result grows only
                        // by that count.
                        val extraBytes = outputStream.buffer
                        fileSize = outputStream.size().toLong() + result.size
                        if (fileSize > Int.MAX_VALUE) {
                            // File is too big.
                            throw OutOfMemoryError("File $file is too big to fit in memory.")
                        }
                        // Perform the final expansion of the result array.
                        result = result.copyOf(fileSize.toInt())
                        extraBytes.copyInto(result, destinationOffset = offset, startIndex = 0, endIndex = outputStream.size())
                    }
                }
                return result
            }
        }

        /**
         * Splits a path into its root and its remaining segments. "/a/b" gives root "/" and
         * segments [a, b]. A path that is only a root gives no segments, and a relative path gives
         * an empty root File.
         */
        fun toPathComponents(file: File): kotlin.io.FilePathComponents {
            val path = file.path

            val rootName: String

            val rootEndIndex = getPathRootLength(path)
            rootName = path.substring(0, rootEndIndex)

            val segmentsList: List<File>

            val pathSegments = path.substring(rootEndIndex)
            segmentsList = if (pathSegments.isEmpty()) {
                emptyList()
            } else {
                // Consecutive separators leave an empty segment, so "a//b" gives [a, "", b]. A
                // trailing separator leaves an empty last segment.
                pathSegments.split(File.separatorChar).map {
                    File(it)
                }
            }
            return kotlin.io.FilePathComponents(File(rootName), segmentsList)
        }

        /**
         * The properties are built from j0's filter, a(), b() mapped through n6.h_2.r only when
         * not null, then d() and c(), in that order. The filter is cast to AccountFilter, so any
         * other filter type throws ClassCastException.
         */
        fun toProperties(j0: j0_2): com.yandex.passport.internal.properties.PaymentProperties {
            return com.yandex.passport.internal.properties.PaymentProperties(
                j0.getFilter() as com.yandex.passport.internal.entities.AccountFilter,
                j0.a(),
                j0.b()?.let { n6.h_2.r(it) },
                j0.d(),
                j0.c(),
            )
        }

        /**
         * Throws IllegalArgumentException carrying message when value is false; otherwise does
         * nothing.
         */
        fun checkArgument(message: String, value: Boolean) {
            if (!value) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Removes the smallest indent found on non-blank lines from every kept line. For example,
         * "\n    a\n      b\n" has lines "", "    a", "      b", "" and a smallest indent of 4, so
         * it gives "a\n  b". Blank lines contribute no indent. Text with no non-blank line uses an
         * indent of 0.
         */
        fun trimIndent(input: String): String {
            val lines = input.lines()
            val nonEmptyLines: MutableList<String> = ArrayList()
            for (element in lines) {
                if (!element.isBlank()) {
                    nonEmptyLines.add(element)
                }
            }
            val minIndent: Int = nonEmptyLines.map { line ->
                val length: Int = line.indexOfFirst { !it.isWhitespace() }
                if (length == -1) line.length else length
            }.minOrNull() ?: 0
            val lastIndex = lines.lastIndex
            val result: MutableList<String> = ArrayList()
            for ((index, line) in lines.withIndex()) {
                // Blank first and last lines are dropped
                val trimmed = if (index != 0 && index != lastIndex || !line.isBlank()) line.drop(minIndent) else null
                if (trimmed != null) {
                    result.add(trimmed)
                }
            }
            return result.joinTo(StringBuilder(input.length), "\n").toString()
        }

        /**
         * Zero passes; only negative values throw, and the exception carries no message.
         */
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * On each kept line, leading whitespace followed by "|" is removed together with the "|".
         * So "   |a" gives "a", while lines without the margin stay exactly as they are, indent
         * included. A blank first or last line is dropped.
         */
        fun trimMargin(input: String): String {
            val marginPrefix = "|"
            if (marginPrefix.isBlank()) {
                throw IllegalArgumentException("marginPrefix must be non-blank string.")
            }
            val lines = input.lines()
            val lastIndex = lines.lastIndex
            val result: MutableList<String> = ArrayList()
            for ((index, line) in lines.withIndex()) {
                val afterMarginOrNull = if (index != 0 && index != lastIndex || !line.isBlank()) {
                    val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
                    // The match is case-sensitive and must start at the first non-whitespace
                    // character. A "|" appearing later on the line is left in place.
                    if (firstNonWhitespace != -1 && line.startsWith(marginPrefix, firstNonWhitespace, false))
                        line.substring(firstNonWhitespace + marginPrefix.length)
                    else
                        line
                } else
                    null
                if (afterMarginOrNull != null) {
                    result.add(afterMarginOrNull)
                }
            }
            return result.joinTo(StringBuilder(input.length), "\n").toString()
        }

        /**
         * Throws NullPointerException whose message is the parameter name. Non-null values pass
         * silently.
         */
        fun checkNotNullParam(value: Any?, paramName: String) {
            if (value == null) {
                throw NullPointerException(paramName)
            }
        }

        /**
         * Throws a plain RuntimeException rather than NullPointerException when value is null.
         */
        @JvmStatic
        fun checkNotNullValue(value: Any?) {
            if (value == null) {
                throw RuntimeException("Got unexpected null")
            }
        }

        /**
         * The key is placed right after the first part of the message. The output is cut by
         * abbreviateAround with center -1, so an output of 200 or more characters shows only its
         * last 60 after ".....".
         */
        fun unexpectedFloatWithKey(number: Number, key: String, output: String): String {
            val floatValue = "Unexpected special floating-point value $number with key "
            val floatValue2 = ". By default, non-finite floating point values are prohibited because they do not conform JSON specification"
            val recommendation =
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            val hint = "Current output: ${abbreviateAround(-1, output)}"
            return "$floatValue$key${floatValue2}. $recommendation\n$hint"
        }

        /**
         * Builds the same explanation as unexpectedFloatWithKey without a key. It returns the
         * exception instead of throwing it, so the caller decides when to throw.
         */
        fun unexpectedFloatError(number: Number, output: String): kotlinx.serialization.json.internal.JsonEncodingException {
            val floatValue = "Unexpected special floating-point value $number"
            val floatValue2 = ". By default, non-finite floating point values are prohibited because they do " +
                    "not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            val hint = "Current output: ${abbreviateAround(-1, output)}"
            return kotlinx.serialization.json.internal.JsonEncodingException("$floatValue$floatValue2\n$hint")
        }

        /**
         * The hint is passed separately to the lexer's fail, which throws and so never returns.
         */
        fun throwUnexpectedFloat(e: E_2, number: Number): Nothing {
            e.fail(
                "Unexpected special floating-point value " + number +
                        ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            )
        }

        /**
         * Hand-written suspension for an OkHttp call. The callback resumes the continuation with
         * the Response or with the IOException, and cancelling the coroutine cancels the call. The
         * returned value comes from getResult: a suspension marker while the call is pending, or
         * the outcome when the callback ran first.
         */
        fun awaitCallback(j: okhttp3.Call, l: kotlin.coroutines.Continuation<Any?>): Any? {
            // Keeps the caller's stack trace to attach to a later failure
            val localException = if (n6.h_2.j(R1.h_2.n()))
                // A fresh exception records the current stack. Dropping its top frame removes this
                // method, so the trace starts at the caller. It is created only when the n6.h_2.j
                // check passes.
                IOException().also {
                    val delegate = it.stackTrace
                    it.stackTrace = delegate.copyOfRange(1, it.stackTrace.size)
                }
            else null

            // Resume mode 1 is passed as given. initCancellability must run before getResult is
            // read, as suspendCancellableCoroutine does, so that the continuation follows the
            // caller's Job.
            val sh = kotlinx.coroutines.CancellableContinuationImpl(l.intercepted(), 1)
            sh.initCancellability()

            // enqueue runs the call on OkHttp's dispatcher. Either callback may fire before or
            // after getResult below.
            j.enqueue(object : okhttp3.Callback {
                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    sh.resumeWith(Result.success(response))
                }

                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    // The caller's stack trace, when kept, is attached to the failure
                    localException?.let { e.addSuppressed(it) }
                    sh.resumeWith(Result.failure(e))
                }
            })
            // This is registered after enqueue. Cancelling the coroutine therefore also cancels
            // the request already in flight.
            sh.invokeOnCancellation { j.cancel() }

            return sh.getResult()
        }

        /**
         * Shifts the 16-byte block left by one bit as a single big-endian number. Each byte takes
         * the top bit of the byte after it. For example, a block starting 0x80 and ending 0x01
         * becomes one starting 0x00 and ending 0x02 xor 0x87 = 0x85. Input that is not exactly 16
         * bytes throws IllegalArgumentException.
         */
        fun gfDouble(bs: ByteArray): ByteArray {
            require(bs.size == 16) { "value must be a block." }

            // Shifts the block left by one bit and reduces it when the top bit was set
            val buf = ByteArray(16)
            for (i in 0 until 16) {
                buf[i] = (bs[i].toInt() shl 1 and 0xfe).toByte()
                if (i < 15) buf[i] =
                    ((bs[i + 1].toInt() shr 7 and 1) or buf[i].toInt()).toByte()
            }
            // Byte-to-int conversion sign-extends, so a set top bit in bs[0] makes shr 7 give -1
            // and the mask gives 0x87; a clear top bit gives 0 and leaves the byte unchanged.
            buf[15] =
                ((bs[0].toInt() shr 7 and 0x87) xor buf[15].toInt()).toByte()
            return buf
        }

        /**
         * The returned sequence can be iterated only once; a second iteration throws
         * IllegalStateException.
         */
        fun wrapAsObservable(m: Sequence<Any?>): Sequence<Any?> {
            return m.constrainOnce()
        }

        /**
         * Pairs elements lazily and stops at the end of the shorter sequence.
         */
        fun zipPair(m: Sequence<Any?>, m1: Sequence<Any?>): Sequence<Pair<Any?, Any?>> {
            return m.zip(m1)
        }

        /**
         * Lazy: f runs only as elements are pulled, once per element per iteration.
         */
        fun mapWith(m: Sequence<Any?>, f: (Any?) -> Any?): Sequence<Any?> {
            return m.map(f)
        }

        /**
         * Looks up a serializer for the reflected type in module. When none is found, it throws
         * SerializationException naming the simple class name. A parameterized type is named by
         * its raw class.
         */
        fun serializerFor(module: kotlinx.serialization.modules.SerializersModule, type: Type): KSerializer<Any> {
            val serializer = module.serializerOrNull(type)
            if (serializer == null) {
                val rawClass = (if (type is java.lang.reflect.ParameterizedType) type.rawType else type) as Class<*>
                throw kotlinx.serialization.SerializationException(
                    "Serializer for class '" + (rawClass.kotlin.simpleName ?: "<local class name not available>") +
                            "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
                )
            }
            return serializer
        }

        /**
         * A successful status completes the task with taskResult. Any other status completes it
         * with the ApiException built from that status.
         */
        fun resolveTaskResult(status: Status, taskResult: Any?, taskCompletionSource: com.google.android.gms.tasks.TaskCompletionSource<Any?>) {
            if (status.isSuccess) {
                taskCompletionSource.setResult(taskResult)
            } else {
                taskCompletionSource.setException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status))
            }
        }

        fun setDrawableTint(d: Drawable, tintColor: Int) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(d, tintColor)
        }

        /**
         * A null tint is passed through, which clears the drawable's tint list.
         */
        fun setDrawableTintList(d: Drawable, tint: ColorStateList?) {
            androidx.core.graphics.drawable.DrawableCompat.setTintList(d, tint)
        }

        fun setDrawableTintMode(d: Drawable, tintMode: PorterDuff.Mode?) {
            androidx.core.graphics.drawable.DrawableCompat.setTintMode(d, tintMode)
        }

        /**
         * The text is encoded as UTF-8 and replaces any earlier content of the file.
         */
        fun writeText(file: File, text: String) {
            writeBytes(file, text.toByteArray(Charsets.UTF_8))
        }

        /**
         * The stream is opened without append, so an existing file is truncated first. It is
         * closed by use even when the write fails.
         */
        fun writeBytes(file: File, array: ByteArray) {
            file.outputStream().use { it.write(array) }
        }

        /**
         * Two nulls count as equal through the identity check. When only o1 is null, the result is
         * false without calling equals.
         */
        fun equalsNullable(o1: Any?, o2: Any?): Boolean {
            return if (o1 === o2) true else (o1 != null) && (o1 == o2)
        }

        /**
         * Returns 0 when there are no children, state.itemCount is 0, or either edge child is missing.
         * Without smooth scrolling, this is the inclusive span of positions: 3 and 7 give 5.
         * Otherwise it is the pixel span capped at orientationHelper.totalSpace.
         */
        fun computeScrollRange(
            state: p0_2,
            orientationHelper: O_2,
            startChild: View?,
            endChild: View?,
            layoutManager: d0_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
                return 0
            }
            return if (!smoothScrollbarEnabled) {
                // abs makes the order of the two children irrelevant: positions 7 and 3 give 5
                // just as 3 and 7 do.
                abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            } else {
                val extraScrollRange = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild)
                min(orientationHelper.totalSpace, extraScrollRange)
            }
        }

        fun computeScrollOffset(
            state: p0_2,
            orientationHelper: O_2,
            startChild: View?,
            endChild: View?,
            layoutManager: d0_2,
            smoothScrollbarEnabled: Boolean,
            isReverseLayout: Boolean
        ): Int {
            if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
                return 0
            }
            // Taking min and max lets startChild and endChild arrive in either order. In normal
            // layout, a first visible position of 20 gives itemsBefore 20.
            var firstVisibleChildPosition = min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            val lastVisibleChildPosition = max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            // In reverse layout, the items counted are those after the last visible position. For
            // example, state.itemCount 100 with positions 40..49 gives 50.
            val itemsBefore =
                if (isReverseLayout) max(0, state.itemCount - lastVisibleChildPosition - 1) else max(
                    0,
                    firstVisibleChildPosition
                )
            return if (!smoothScrollbarEnabled) {
                itemsBefore
            } else {
                val laidOutArea = abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))
                val itemRange = abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
                // For example, 500 px over 10 items gives 50 px per item, so 20 items before gives
                // 1000 plus the start child's offset from orientationHelper.startAfterPadding.
                val avgSizePerRow = laidOutArea.toFloat() / itemRange
                // The second term is how far the start child's decorated start lies before
                // startAfterPadding. It is positive when that child is partly scrolled out.
                Math.round(itemsBefore * avgSizePerRow + (orientationHelper.startAfterPadding - orientationHelper.getDecoratedStart(startChild)))
            }
        }

        fun computeScrollExtent(
            state: p0_2,
            orientationHelper: O_2,
            startChild: View?,
            endChild: View?,
            layoutManager: d0_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
                return 0
            }
            // Without smooth scrolling, the extent equals state.itemCount.
            if (!smoothScrollbarEnabled) {
                return state.itemCount
            }
            val laidOutArea = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild)
            // The +1 counts both edge children: positions 10 through 19 give 10.
            val itemRange = abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            // Average pixels per item times state.itemCount. For example, 500 px over 10 items with
            // state.itemCount 100 gives 5000.
            return (laidOutArea.toFloat() / itemRange * state.itemCount).toInt()
        }

        /**
         * Writes the entries as key " : " value. joiner.a goes only between entries, never before
         * the first one, and an empty iterator appends nothing. Keys and values pass through
         * Aa.e_2.c before being appended. An element that is not a Map.Entry throws
         * ClassCastException.
         */
        fun appendMapEntries(builder: StringBuilder, iterator: Iterator<*>, joiner: Aa.e_2) {
            if (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                builder.append(Aa.e_2.c(entry.key))
                builder.append(" : ")
                builder.append(Aa.e_2.c(entry.value))
                while (iterator.hasNext()) {
                    builder.append(joiner.a)
                    val nextEntry = iterator.next() as Map.Entry<*, *>
                    builder.append(Aa.e_2.c(nextEntry.key))
                    builder.append(" : ")
                    builder.append(Aa.e_2.c(nextEntry.value))
                }
            }
        }

        /**
         * Returns true only when comparator equals the ordering iterable is known to use.
         * Iterables that are neither a SortedSet nor a y_2 always give false.
         */
        fun hasSameComparator(iterable: Iterable<*>, comparator: Comparator<*>): Boolean {
            val actual: Any?
            if (iterable is SortedSet<*>) {
                // A SortedSet with natural ordering has a null comparator, so it is compared as
                // the natural order.
                actual = iterable.comparator() ?: naturalOrder<Comparable<Any>>()
            } else if (iterable is y_2<*>) {
                // For a y_2, the c field read through V3.n_2 is the ordering compared.
                actual = (iterable as V3.n_2<*>).c
            } else {
                return false
            }
            // The comparison uses equals. A caller that passes naturalOrder() matches a SortedSet
            // with a null comparator, because naturalOrder returns the same comparator object each
            // time.
            return comparator == actual
        }

        /**
         * Returns the first payment option, in list order, whose id equals s or whose aliases
         * contain s. When nothing matches, the result is null.
         */
        fun findByName(e: app.payment.PaymentMethodsResponse, s: String): B1_2? {
            for (it: B1_2 in e.paymentMethods) {
                if (it.id == s || it.aliases.contains(s)) {
                    return it
                }
            }
            return null
        }

        /**
         * Focus is requested at once. The J6.q_2 runnable runs later, from the view's message
         * queue, after the current frame's work.
         */
        fun focusAndPost(view: View) {
            view.requestFocus()
            view.post(J6.q_2(view, 3))
        }

        /**
         * Adds a new JobImpl whose parent is the scope's Job, so cancelling that Job also cancels
         * the new one. A scope without a Job gives a JobImpl with no parent. The resulting context
         * is passed to D2.h_2.a.
         */
        fun createChildScope(scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.CoroutineScope {
            val context = scope.coroutineContext
            val job = scope.coroutineContext.get(kotlinx.coroutines.Job)
            return D2.h_2.a(context.plus(kotlinx.coroutines.JobImpl(job)))
        }

        /**
         * When transform is set, its result must be a CharSequence, or a ClassCastException
         * follows. A null element is appended as the text "null", a Char as a single character,
         * and anything else through toString.
         */
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> Any?)?) {
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence)
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        /**
         * Splits on the exact, case-sensitive separator with no limit on the number of parts. The
         * parts and G_2.a are then passed to G1.a_2.z.
         */
        @JvmStatic
        fun splitToList(s: String, separator: String) =
            G1.a_2.z(s.split(separator, ignoreCase = false, limit = Int.MAX_VALUE), G_2.a)

        /**
         * Parses base 10. Malformed text and values outside the Int range, such as "2147483648",
         * give null instead of throwing.
         */
        fun parseIntOrNull(value: String): Int? {
            return value.toIntOrNull(10)
        }

        /**
         * Parses base 10 and gives null on malformed text or Long overflow.
         */
        fun parseLongOrNull(value: String): Long? {
            return value.toLongOrNull(10)
        }

        // Substring from start to end; negative positions count from the end
        fun sliceString(s: String, start: Int, end: Int?): String {
            var from = start
            var length = s.length
            if (from < 0) {
                from = max(0, from + length)
            }
            if (end != null) {
                // A null end means the string's length. A negative end counts from the end, so
                // "hello" with 1 and -1 gives "ell", and with -3 and null gives "llo". When the
                // start is not before the end, the result is "".
                length = if (end >= 0) min(end, length) else end + length
            }
            return if (from < length) s.substring(from until length) else ""
        }

        // Substring of the given length; a negative start counts from the end
        fun substr(s: String, start: Int, length: Int?): String {
            var from = start
            val size = s.length
            if (from < 0) {
                from = max(from + size, 0)
            }
            // length must not be null, or !! throws NullPointerException. "hello" with -3 and 2
            // gives "ll". A start past the end makes the count negative, so the result is "".
            val count = min(max(length!!, 0), size - from)
            if (count <= 0) {
                return ""
            }
            return s.substring(from until count + from)
        }

        // Substring between two positions in either order
        @JvmStatic
        fun substringBetween(s: String, start: Int, end: Int?): String {
            val size = s.length
            val endValue: Int = end!!
            // Both positions are clamped to 0..size and used in either order: "hello" with 4 and 1
            // gives "ell". A null end throws NullPointerException through !!.
            val first = start.coerceIn(0, size)
            val second = endValue.coerceIn(0, size)
            return s.substring(min(first, second) until max(first, second))
        }

        /**
         * Int.MAX_VALUE turns truncation off, and the same value comes back. Lists are rebuilt as
         * new ArrayLists, with nested lists truncated recursively. A String of length maxLength or
         * more is cut to maxLength, and other values are returned unchanged.
         */
        fun truncateStrings(maxLength: Int, value: Any?): Any? {
            if (maxLength == Int.MAX_VALUE) {
                return value
            }
            if (value is List<*>) {
                val result = ArrayList<Any?>(value.size)
                for (item in value) {
                    result.add(truncateStrings(maxLength, item))
                }
                return result
            }
            if (value is String && value.length >= maxLength) {
                return value.substring(0, maxLength)
            }
            return value
        }

        /**
         * A CompletedExceptionally has its cause passed to D2.h_2.q. Any other value is returned
         * as it is.
         */
        fun unwrapFailure(value: Any?): Any? {
            return if (value is kotlinx.coroutines.CompletedExceptionally) D2.h_2.q(value.cause) else value
        }

        @JvmStatic
        fun unwrapValue(sh: Any?): Any? {
            return if (sh is D9.k_2) sh.a else sh
        }

        /**
         * Builds the exception without throwing it, naming the descriptor's serial name and kind.
         */
        fun invalidMapKeyException(desc: SerialDescriptor): kotlinx.serialization.json.internal.JsonEncodingException {
            return kotlinx.serialization.json.internal.JsonEncodingException(
                "Value of type '${desc.serialName}' can't be used in JSON as a key in the map. " +
                        "It should have either primitive or enum kind, but its kind is '${desc.kind}'.\n" +
                        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
            )
        }

        /**
         * A negative position leaves out the offset prefix: position 5 with "x" gives "Unexpected
         * JSON token at offset 5: x", while -1 gives just "x".
         */
        fun unexpectedTokenException(position: Int, message: String): kotlinx.serialization.json.internal.JsonDecodingException {
            return kotlinx.serialization.json.internal.JsonDecodingException(if (position >= 0) "Unexpected JSON token at offset $position: $message" else message)
        }

        /**
         * The input is cut around position by abbreviateAround. Position -1 therefore shows the
         * last 60 characters of long input rather than a window.
         */
        fun unexpectedJsonException(position: Int, message: String, input: String): kotlinx.serialization.json.internal.JsonDecodingException {
            return unexpectedTokenException(position, "$message\nJSON input: ${abbreviateAround(position, input)}")
        }

        /**
         * Returns false for a null intent and for the direct-boot receive action. Otherwise the
         * result is true only when the extras hold the string "1" under "google.c.a.e".
         */
        fun hasGoogleFlagSet(intent: Intent?): Boolean {
            return if ((intent != null) && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                val extras = intent.extras
                extras != null && "1" == extras.getString("google.c.a.e")
            } else false
        }

        // Collects the analytics parameters of a messaging event
        fun logMessageEvent(bundle: Bundle?, eventName: String) {
            // A null bundle is read as empty, so only the "_nmc" entry below can still be set.
            val bundle2 = bundle ?: Bundle()

            val bundle3 = Bundle()

            bundle2.getString("google.c.a.c_id")
                ?.let {
                bundle3.putString("_nmid", it)
            }

            bundle2.getString("google.c.a.c_l")
                ?.let {
                bundle3.putString("_nmn", it)
            }

            val string: String? = bundle2.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(string)) {
                bundle3.putString("label", string)
            }

            val string2: String? = bundle2.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(string2)) {
                bundle3.putString("message_channel", string2)
            }

            val string3: String? = bundle2.getString("from")
            if (string3 != null && string3.startsWith("/topics/")) {
                bundle3.putString("_nt", string3)
            }

            // A timestamp that is not a valid Int is skipped silently instead of failing the call.
            val string4: String? = bundle2.getString("google.c.a.ts")
            if (string4 != null) {
                try {
                    bundle3.putInt("_nmt", Integer.parseInt(string4))
                } catch (unused: NumberFormatException) {
                }
            }

            // The "google.c.a.udt" value is read only when the key exists. It is then parsed in
            // the same way, and parse failures are ignored.
            val string5 = if (bundle2.containsKey("google.c.a.udt")) {
                bundle2.getString("google.c.a.udt")
            } else {
                null
            }

            if (string5 != null) {
                try {
                    bundle3.putInt("_ndt", Integer.parseInt(string5))
                } catch (unused2: NumberFormatException) {
                }
            }
            // NotificationParams.isNotification on the incoming bundle decides between "display"
            // and "data".
            val string6 = if (com.google.firebase.messaging.NotificationParams.isNotification(bundle2)) "display" else "data"

            // Only the "_nr" and "_nf" event names receive the "_nmc" entry.
            if ("_nr" == eventName || "_nf" == eventName) {
                bundle3.putString("_nmc", string6)
            }

            if (Log.isLoggable("FirebaseMessaging", 3)) {
                val params = bundle3.toString()
                StringBuilder(eventName.length + 37 + params.length)
            }

            // FirebaseApp.getInstance returns the default app and throws IllegalStateException
            // when no default app has been initialized.
            val app = com.google.firebase.FirebaseApp.getInstance()
            app.get(com.google.firebase.analytics.connector.AnalyticsConnector::class.java)
        }

        // Enums

        fun <T : Enum<T>> createEnumDescriptor(
            serialName: String,
            values: Array<T>,
            names: Array<String?>,
            annotations: Array<Array<Annotation>?>
        ): kotlinx.serialization.internal.EnumSerializer<T> {
            // Each element is named by names[i] when present, else by the enum constant's name. A
            // names array shorter than values falls back for the missing entries. Every element is
            // added as not optional.
            val descriptor = w_2(serialName, values.size)
            for (i in values.indices) {
                val entryName = names.getOrNull(i) ?: values[i].name
                descriptor.addElement(entryName, false)
                // Elements with no annotation array skip the inner loop. Annotations are pushed
                // only after addElement, so they attach to the element just added.
                val entryAnnotations = annotations.getOrNull(i) ?: continue
                for (annotation in entryAnnotations) {
                    // Attaches the annotation to the element just added
                    descriptor.pushAnnotation(annotation)
                }
            }
            return kotlinx.serialization.internal.EnumSerializer(serialName, values, descriptor)
        }

        /** A JSON value as text for a log line; null gives "null". */
        @JvmStatic
        fun toDebugString(value: app.network.JsonValue?): String = value.toString()

        // VkOauth

        fun createVkAuthIntent(api: Int, scopes: List<String?>): Intent {
            // The intent carries the given client id, a fixed version string, revoke set to true,
            // and the scopes as one comma-joined string.
            val bundle = Bundle()
            bundle.putString("version", "5.21")
            bundle.putInt("client_id", api)
            bundle.putBoolean("revoke", true)
            // TextUtils.join writes each scope with commas between them, so ["a", "b"] gives
            // "a,b". An empty list gives "".
            val scopeString = TextUtils.join(",", scopes)
            bundle.putString("scope", scopeString)
            val vkAuthIntent = Intent("com.vkontakte.android.action.SDK_AUTH", null)
            // Setting the package makes the intent resolve only within that package rather than in
            // any app that declares the action.
            vkAuthIntent.setPackage("com.vkontakte.android")
            vkAuthIntent.putExtras(bundle)
            return vkAuthIntent
        }
    }

}
