/*
 * Promise bodies written as functions of a scope plus resolve and reject callbacks. PromiseRunner
 * encrypts card data and settles the promise before it returns. GooglePayPromise hands the work to
 * the default executor and returns at once. Neither uses the scope argument.
 */
package app.payment4

import app.network.ExecutorProvider
import app.network.PromiseError
import app.network.PromiseScope
import app.payment.EncryptedPayload
import com.yandex.passport.internal.core.accounts.AccountActionLambda
import payment.PaymentRequest
import payment.gpay.GooglePayHelper

class PromiseRunner(
    private val cardData: String,
    private val encryptor: RsaEncryptor
) : Function3<PromiseScope<EncryptedPayload>, (EncryptedPayload) -> Unit, (PromiseError) -> Unit, Unit> {

    /**
     * resolve is called inside the try, so an exception thrown by resolve itself also ends in
     * reject. Any failure from reading the key or encrypting becomes a PromiseError.
     */
    override fun invoke(
        scope: PromiseScope<EncryptedPayload>,
        resolve: (EncryptedPayload) -> Unit,
        reject: (PromiseError) -> Unit
    ) {
        try {
            val encoded = cardData
            .toByteArray(Charsets.UTF_8)
            resolve(RsaEncryptor.encrypt(this.encryptor, encoded))
        } catch (throwable: Throwable) {
            // A throwable with no message, such as a bare NullPointerException, gives its full
            // class name, "java.lang.NullPointerException".
            val message = throwable.message ?: throwable.javaClass.getName()
            reject(PromiseError(message, throwable))
        }
    }
}

class GooglePayPromise<T>(
    private val helper: GooglePayHelper,
    private val request: PaymentRequest
) : Function3<PromiseScope<T>, (T) -> Unit, (PromiseError) -> Unit, Unit> {

    override fun invoke(
        scope: PromiseScope<T>,
        resolve: (T) -> Unit,
        reject: (PromiseError) -> Unit
    ) {
        // The promise is settled by the Google Pay action (kind 1) run on the default executor,
        // not by this call.
        val action = AccountActionLambda(helper, request, resolve, reject, 1)
        ExecutorProvider.defaultExecutor.execute { action.invoke() }
    }
}
