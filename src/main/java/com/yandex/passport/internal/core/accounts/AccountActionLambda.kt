/*
 * Bundles several deferred actions behind one Function0, picked by id: 0 finishes a system account
 * removal, 1 opens a Google Pay payment sheet, 2 moves a file and any other id writes a file. The
 * four untyped slots are cast differently for each id, so a caller must put the matching objects
 * in the matching positions. The payment and removal paths report through callbacks. The file
 * paths return a ValueOrError instead.
 */
package com.yandex.passport.internal.core.accounts

import android.accounts.AccountManagerFuture
import android.app.Fragment
import android.os.Bundle
import android.util.Base64
import app.payment4.CallbackAdapter
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import payment.gpay.GooglePayHelper
import java.io.File
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.runBlocking
import logging.Logger
import options.MoveOptions
import org.json.JSONArray
import org.json.JSONObject
import payment.DirectTokenization
import payment.GatewayTokenization
import payment.PaymentRequest
import payment.PriceRequest
import payment.RawRequest
import app.network.EncodingConfig as CacheKind
import app.network.FileResultFactory
import app.network.FileStorageImpl
import app.network.ValueOrError
import app.files.FileWriteOptions as WriteRequest
import app.network.PromiseError
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest

class AccountActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val id: Int
) : Function0<Any?> {

    /**
     * Reorders its arguments into the slots: storage goes to first, value to second, options to
     * third and path to fourth. For example, path "/a/b.txt" lands in fourth and becomes the
     * target file.
     */
    constructor(
        storage: FileStorageImpl,
        path: String,
        value: String,
        options: Any?,
        id: Int
    ) : this(storage, value, options, path, id)

    /**
     * Returns Unit for ids 0 and 1, because runAction returns nothing, and a ValueOrError for
     * every other id.
     */
    override fun invoke(): Any? {
        return when (id) {
            0, 1 -> runAction()
            else -> writeFileAtomically()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runAction() {
        when (id) {
            0 -> {
                // Reading result blocks until the account manager finishes. A false booleanResult
                // means the account was not removed.
                val result = (first as AccountManagerFuture<*>).result as Bundle
                if (result.getBoolean("booleanResult")) {
                    (second as AccountCallback).onSuccess()
                    // Backend deletion starts only after onSuccess has run, and runBlocking holds
                    // the calling thread until it ends. An exception from it leaves invoke after
                    // success was already reported.
                    val continuation = DeleteAccountBackendContinuation(third as AccountsUpdater2, fourth as String)
                    runBlocking { continuation.run() }
                } else {
                    if (Logger.isEnabled()) {
                        Logger.log(5, null, "Remove account result false")
                    }
                    (second as AccountCallback).onFailure(RuntimeException("Failed to remove account"))
                }
            }
            else -> {
                val gPayHelper = first as GooglePayHelper
                val request = second as PaymentRequest
                // These casts are unchecked. onDone and onFailure are wrapped into one callback,
                // which both the early error path and the payment result use.
                val onDone = third as Function1<Any?, Unit>
                val onFailure = fourth as Function1<Any?, Unit>
                val callback = GooglePayResultCallback(onDone, onFailure)
                // For a PriceRequest, a Google Pay PaymentDataRequest JSON (API 2.0) is built
                // here. A RawRequest passes its prebuilt JSON through unchanged.
                val allowedPaymentMethodsJson = when (request) {
                    is PriceRequest -> {
                        val paymentDataRequest = JSONObject()
                        paymentDataRequest.put("apiVersion", 2)
                        paymentDataRequest.put("apiVersionMinor", 0)
                        val tokenizedData = JSONObject()
                        // Tokenization follows the helper's configured API: either a gateway with
                        // its merchant id, or direct with an ECv2 public key. Anything else
                        // reports an error through the callback and returns before any request is
                        // sent.
                        when (gPayHelper.paymentsApi) {
                            is GatewayTokenization -> {
                                val paymentsApi = gPayHelper.paymentsApi as GatewayTokenization
                                tokenizedData.put("type", "PAYMENT_GATEWAY")
                                tokenizedData.put(
                                    "parameters",
                                    JSONObject(
                                        mutableMapOf(
                                            "gateway" to paymentsApi.gateway,
                                            "gatewayMerchantId" to paymentsApi.gatewayMerchantId
                                        )
                                    )
                                )
                            }
                            is DirectTokenization -> {
                                val paymentsApi = gPayHelper.paymentsApi as DirectTokenization
                                tokenizedData.put("type", "DIRECT")
                                tokenizedData.put(
                                    "parameters",
                                    JSONObject(
                                        mutableMapOf(
                                            "protocolVersion" to "ECv2",
                                            "publicKey" to paymentsApi.publicKey
                                        )
                                    )
                                )
                            }
                            else -> {
                                FileResultFactory.logError("No tokenization params for GooglePay")
                                callback.accept(PromiseError("No tokenization params for GooglePay", null))
                                return
                            }
                        }
                        // Only the map's values, not its keys, become the allowed card networks.
                        val networks = gPayHelper.allowedCardTypes.values
                        val methods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
                        paymentDataRequest.put("allowedPaymentMethods", JSONArray().put(JSONObject().apply {
                            put("type", "CARD")
                            put("parameters", JSONObject().apply {
                                put("allowedAuthMethods", JSONArray(methods))
                                put("allowedCardNetworks", JSONArray(networks))
                                put("billingAddressRequired", true)
                                put("billingAddressParameters", JSONObject().apply {
                                    put("format", "FULL")
                                })
                                put("allowPrepaidCards", true)
                            })
                            put("tokenizationSpecification", tokenizedData)
                        }))
                        paymentDataRequest.put("transactionInfo", JSONObject().apply {
                            // Whole amounts drop their decimals and other amounts get two, both
                            // formatted with a US locale so the separator is a dot. For example,
                            // 10 gives "10" and 10.5 gives "10.50". A null amount leaves the price
                            // out.
                            val totalPriceValue = request.amount?.let {
                                if (it.remainder(BigDecimal.ONE).signum() == 0) {
                                    String.format(Locale.US, "%.0f", it)
                                } else {
                                    String.format(Locale.US, "%.2f", it)
                                }
                            }
                            // An explicit status is used as given, with the price added only when
                            // it is known. Without a status, a missing amount becomes
                            // NOT_CURRENTLY_KNOWN and a present amount becomes FINAL.
                            if (request.totalStatus != null) {
                                put("totalPriceStatus", request.totalStatus)
                                if (totalPriceValue != null) {
                                    put("totalPrice", totalPriceValue)
                                }
                            } else {
                                if (totalPriceValue == null) {
                                    put("totalPriceStatus", "NOT_CURRENTLY_KNOWN")
                                } else {
                                    put("totalPrice", totalPriceValue)
                                    put("totalPriceStatus", "FINAL")
                                }
                            }
                            if (request.totalLabel != null) {
                                put("totalPriceLabel", request.totalLabel)
                            }
                            put("currencyCode", request.currencyCode)
                        })
                        paymentDataRequest.put("emailRequired", true)
                        paymentDataRequest.put("shippingAddressRequired", false)
                        paymentDataRequest.toString()
                    }
                    is RawRequest -> request.data
                }
                val payDataRequest = PaymentDataRequest.fromJson(allowedPaymentMethodsJson)
                // Stored on the helper before the task is started, replacing any callback left by
                // an earlier request.
                gPayHelper.callback = callback
                val paymentsTask = gPayHelper.paymentsClient.loadPaymentData(payDataRequest)
                // Registers a callback for the task and adds a headless fragment that delivers its result
                AutoResolveHelper.resolveTask(paymentsTask, gPayHelper.activity, gPayHelper.requestCode)
            }
        }
    }

    /**
     * Moves a file for id 2 and writes one for any other id. Every outcome is a ValueOrError
     * holding Unit on success or an error naming the path, and exceptions are caught rather than
     * thrown.
     */
    private fun writeFileAtomically(): ValueOrError {
        if (id != 2) {
            // Following the secondary constructor's slot order, payload holds the target path and
            // filePath holds the content to write.
            val payload = fourth as String
            val filePath = second as String
            val request = third as WriteRequest
            val file = File(payload)

            // Check if file already exists
            return try {
                if (file.exists()) {
                    // A directory at the path, or an existing file without overwrite, is reported
                    // as already existing. A file that may be overwritten is deleted first, so the
                    // write starts from an empty path.
                    if (!file.isFile || !request.overwrite) {
                        return ValueOrError(null, FileResultFactory.alreadyExists(payload))
                    } else {
                        if (!file.delete()) return ValueOrError(null, FileResultFactory.error(payload, null))
                    }
                }
                when (request.encoding) {
                    CacheKind.BINARY -> {
                        // BINARY content is Base64 text decoded to bytes. Invalid Base64 throws,
                        // and the catch below reports it.
                        val data = Base64.decode(filePath, Base64.DEFAULT)
                        file.outputStream().buffered().use { output ->
                            output.write(data)
                        }
                    }

                    // Utf8 writes the string as text, and Kotlin's bufferedWriter defaults to
                    // UTF-8.
                    CacheKind.Utf8 -> {
                        file.bufferedWriter().use { writer ->
                            writer.write(filePath)
                        }
                    }
                }

                // In both branches, use has already closed the stream before this success value is
                // built.
                ValueOrError(Unit, null)
            } catch (e: Throwable) {
                ValueOrError(null, FileResultFactory.error(payload, e))
            }
        }

        // The move branch reads the same slots: fourth is the source path and second the
        // destination path.
        val srcPath = fourth as String
        val dstPath = second as String
        val opts = third as MoveOptions

        val src = File(srcPath)
        val dst = File(dstPath)

        return try {
            // A missing source is reported as not found before the destination is touched.
            if (!src.exists()) {
                return ValueOrError(null, FileResultFactory.notFound(srcPath))
            }
            // An existing destination blocks the move unless overwrite is set, in which case it is
            // deleted. File.delete removes only files or empty directories, so a non-empty
            // directory ends the move here with an error.
            if (dst.exists()) {
                if (!opts.overwrite) {
                    return ValueOrError(null, FileResultFactory.alreadyExists(dstPath))
                } else {
                    if (!dst.delete()) return ValueOrError(null, FileResultFactory.error(dstPath, null))
                }
            }

            // A non-null result is an error from preparing the parent directory, with createDirs
            // deciding whether the directory may be created. That error is returned as it is.
            val parentCheck = FileStorageImpl.ensureParentDirectory(dstPath, opts.createDirs)
            if (parentCheck != null) {
                return ValueOrError(null, parentCheck)
            }

            // renameTo is tried first. When it fails, for example across file systems, the source
            // is copied recursively and then deleted, and a failure in either step reports an
            // error on the source path.
            if (!src.renameTo(dst)) {
                if (!src.copyRecursively(dst)) return ValueOrError(null, FileResultFactory.error(srcPath, null))
                if (!src.deleteRecursively()) return ValueOrError(null, FileResultFactory.error(srcPath, null))
            }

            ValueOrError(Unit, null)
        } catch (e: Throwable) {
            // Clean up partial destination best-effort
            try { dst.deleteRecursively() } catch (_: Throwable) {}
            ValueOrError(null, FileResultFactory.error(dstPath, e))
        }
    }
}
