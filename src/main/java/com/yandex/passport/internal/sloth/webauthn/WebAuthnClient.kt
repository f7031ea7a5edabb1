package com.yandex.passport.internal.sloth.webauthn

import M3.A_2
import M3.B_2
import M3.E_2
import M3.H_2
import M3.e_2
import M3.n_2
import M3.v_2
import M3.x_2
import M3.y_2
import M3.z_2
import W0.k_2
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.activity.registerResultLauncher
import app.callbacks.IntentContract
import app.callbacks.IntentResult
import app.util.Logger
import com.google.android.gms.fido.common.Transport
import com.yandex.passport.internal.push.SsoBundles
import com.yandex.passport.sloth.command.data.WebAuthNAuthData
import com.yandex.passport.sloth.command.data.WebAuthNRegisterData
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import u3.m_2
import quararex.weak
import app.connection.q_2

internal class WebAuthnClient : WebAuthN {

    /**
     * Held weakly so this client never keeps a destroyed activity alive; once it is collected,
     * every call returns an IllegalStateException failure until setActivity supplies a new one.
     */
    private var activity: FragmentActivity? by weak()

    override suspend fun checkAvailability(): Result<Boolean> {
        val activity = activity
            ?: return Result.failure(IllegalStateException("Can't sign in without activity"))
        val fido2ApiClient = J3.a_2.a(activity)
        // Remote call asking whether a user-verifying platform authenticator is available
        val builder = q_2()
        builder.d = m_2(1, fido2ApiClient)
        builder.e = arrayOf(J3.a_2.b)
        builder.b = 5411
        // Only a missing activity is returned as a failure; errors from the await are thrown.
        return Result.success(fido2ApiClient.c(0, builder.a()).await())
    }

    override suspend fun register(data: WebAuthNRegisterData): Result<v_2> {
        val activity = activity
            ?: return Result.failure(IllegalStateException("Can't sign in without activity"))
        val fido2ApiClient = J3.a_2.a(activity)
        val rp = B_2(data.rp.id, data.rp.name, null)
        val user = E_2(
            SsoBundles.decodeBase64(data.user.id),
            data.user.name,
            "",
            data.user.displayName
        )
        val pubKey = data.pubKeyCredParams.map {
            z_2(it.type, it.alg)
        }
        val list = data.excludeCredentials
            ?.map {
                y_2(
                    it.type,
                    it.transports?.map(Transport::a),
                    SsoBundles.decodeBase64(it.id)
                )
            }
        val attachment = data.attachment?.let { e_2.a(it) }
        val selection = data.authenticatorSelection?.let {
            n_2(
                it.authenticatorAttachment?.let { value -> M3.c_2.a(value) }?.a,
                it.requireResidentKey,
                null,
                it.userVerification?.let { value -> H_2.a(value) }?.a
            )
        }
        val options = x_2(
            rp,
            user,
            SsoBundles.decodeBase64(data.challenge),
            pubKey,
            data.timeout?.let { TimeUnit.MILLISECONDS.toSeconds(it.toLong()).toDouble() },
            list,
            selection,
            null,
            null,
            attachment?.a,
            null
        )

        // Remote call requesting the registration pending intent
        val builder = q_2()
        builder.d = k_2(fido2ApiClient, 16, options)
        builder.b = 5407
        // This await sits outside the try, so a failure here is thrown to the caller instead of
        // being returned as a Result.
        val intentSender = fido2ApiClient.c(0, builder.a()).await().intentSender

        return try {
            val result = launchIntentSender(activity, intentSender)
            val bytes = result.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
            // A non-OK result code is turned into a CancellationException, which the catch below
            // returns as a failure, so a dismissed dialog never reaches the byte parsing.
            if (result.resultCode.value != Activity.RESULT_OK) {
                throw CancellationException("Cancelled during login")
            }
            // A missing credential extra with an OK result becomes an IllegalStateException, also
            // returned as a failure.
            check(bytes != null) { "Error trying to authenticate" }
            Result.success(C3.a_2.k(bytes, v_2.CREATOR))
        } catch (t: Exception) {
            if (Logger.delegate.isEnabled()) {
                Logger.log(5, null, "Error register with WebAuthN", t)
            }
            Result.failure(t)
        }
    }

    override suspend fun authenticate(data: WebAuthNAuthData): Result<v_2> {
        val activity = activity
            ?: return Result.failure(IllegalStateException("Can't sign in without activity"))
        val fido2ApiClient = J3.a_2.a(activity)
        val list = data.allowCredentials?.map {
            y_2(
                it.type,
                it.transports?.map(Transport::a),
                SsoBundles.decodeBase64(it.id)
            )
        }
        com.bumptech.glide.d_2.u(data.rpId)
        val options = A_2(
            SsoBundles.decodeBase64(data.challenge),
            data.timeout?.let {
                TimeUnit.MILLISECONDS.toSeconds(it.toLong()).toDouble()
            },
            data.rpId,
            list,
            null,
            null,
            null,
            null,
            null
        )
        // Remote call requesting the sign pending intent
        val builder = q_2()
        builder.d = W0.c_2(fido2ApiClient, 18, options)
        builder.b = 5408
        val intentSender = fido2ApiClient.c(0, builder.a()).await().intentSender
        return try {
            val result = launchIntentSender(activity, intentSender)
            val bytes = result.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
            if (result.resultCode.value != Activity.RESULT_OK) {
                throw CancellationException("Cancelled during login")
            }
            check(bytes != null) { "Error trying to authenticate" }
            Result.success(C3.a_2.k(bytes, v_2.CREATOR))
        } catch (t: Exception) {
            if (Logger.delegate.isEnabled()) {
                Logger.log(5, null, "Error auth with WebAuthN", t)
            }
            Result.failure(t)
        }
    }

    private suspend fun launchIntentSender(
        activity: FragmentActivity,
        intentSender: IntentSender
    ): IntentResult {
        // The IntentSender is wrapped as an IntentSenderRequest under the action and extra that
        // StartIntentSenderForResult expects.
        val intent = Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST).apply {
            IntentSenderRequest.Builder(intentSender).build().let {
                putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST, it)
            }
        }
        val contract = IntentContract(intent)
        // Suspends until the launcher callback delivers the result; on cancellation the per-call
        // launcher is unregistered so it is not left registered on the activity.
        val ok = suspendCancellableCoroutine<IntentResult> { continuation ->
            val launcher = activity
                .registerResultLauncher(contract) {
                    continuation.resume(it)
                }
            launcher.launch(Unit)
            continuation.invokeOnCancellation {
                launcher.unregister()
            }
        }
        return ok
    }

    /**
     * Must be called before any other method, or they all fail for lack of an activity.
     */
    override fun setActivity(activity: FragmentActivity) {
        this.activity = activity
    }
}
