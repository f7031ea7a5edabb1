/*
 * Bridges WebAuthn requests from a web page to the Android FIDO2 API by checking for a
 * user-verifying platform authenticator, registering new credentials and signing challenges, with
 * each outcome returned as a Result. Every operation reads the activity stored weakly by
 * setActivity and builds FIDO option objects from the page's data, decoding base64 ids and
 * challenges and turning millisecond timeouts into seconds. It then awaits a pending intent from
 * the API, runs it through a freshly registered activity-result launcher and deserializes the
 * credential bytes that come back. setActivity must be called first; until then all three
 * operations return a failure.
 */
package com.yandex.passport.internal.sloth.webauthn

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement
import com.yandex.passport.internal.push.SsoBundles
import com.yandex.passport.sloth.command.data.CredentialDescriptor
import com.yandex.passport.sloth.command.data.WebAuthNAuthData
import com.yandex.passport.sloth.command.data.WebAuthNRegisterData
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resumeWithException

internal class WebAuthnClient : WebAuthN {

    /**
     * Starts empty, so every call fails until setActivity runs. Being weak, it does not keep a
     * finished screen alive.
     */
    private var activityRef = WeakReference<FragmentActivity>(null)
    /**
     * Read afresh on each access, so each method copies it to a local once and one null check
     * covers the whole call.
     */
    private val activity: FragmentActivity? get() = activityRef.get()

    override suspend fun checkAvailability(): Result<Boolean> {
        val activity = activity
            ?: return Result.failure(IllegalStateException("Can't sign in without activity"))
        val fido2ApiClient = Fido.getFido2ApiClient(activity)
        // Remote call asking whether a user-verifying platform authenticator is available
        // Only a missing activity is returned as a failure; errors from the await are thrown.
        return Result.success(fido2ApiClient.isUserVerifyingPlatformAuthenticatorAvailable().await())
    }

    override suspend fun register(data: WebAuthNRegisterData): Result<PublicKeyCredential> {
        val activity = activity
            ?: return Result.failure(IllegalStateException("Can't sign in without activity"))
        val fido2ApiClient = Fido.getFido2ApiClient(activity)
        val rp = PublicKeyCredentialRpEntity(data.rp.id, data.rp.name, null)
        // The user id arrives as base64 and is decoded to raw bytes. The third argument is an
        // empty string.
        val user = PublicKeyCredentialUserEntity(
            SsoBundles.decodeBase64(data.user.id),
            data.user.name,
            "",
            data.user.displayName
        )
        // Each entry is cast to the page-side parameter type and copied field by field. A wrong
        // element type throws ClassCastException here, before the try, so it reaches the caller
        // instead of becoming a Result failure.
        val pubKey = data.pubKeyCredParams.map {
            it as com.yandex.passport.sloth.command.data.PublicKeyCredentialParameters
            PublicKeyCredentialParameters(it.type, it.alg)
        }
        // A missing exclude list stays null rather than becoming an empty list, and that null goes
        // straight to the builder.
        val list = data.excludeCredentials?.map { (it as CredentialDescriptor).toDescriptor() }
        // Built only when the page sends authenticatorSelection. Each string field goes through
        // the API's fromString only when it is non-null, so absent fields stay null.
        val selection = data.authenticatorSelection?.let {
            AuthenticatorSelectionCriteria.Builder()
                .setAttachment(it.authenticatorAttachment?.let { value -> Attachment.fromString(value) })
                .setRequireResidentKey(it.requireResidentKey)
                // The resident key requirement is the page's residentKey (was: its userVerification, which
                // forced or forbade a discoverable credential against the page's request).
                .setResidentKeyRequirement(it.residentKey?.let { value -> ResidentKeyRequirement.fromString(value) })
                .build()
        }
        // The timeout arrives in milliseconds: 60000 becomes 60.0 seconds, and since toSeconds
        // truncates, 1500 becomes 1.0 and 999 becomes 0.0.
        val options = PublicKeyCredentialCreationOptions.Builder()
            .setRp(rp)
            .setUser(user)
            .setChallenge(SsoBundles.decodeBase64(data.challenge))
            .setParameters(pubKey)
            .setTimeoutSeconds(data.timeout?.let { TimeUnit.MILLISECONDS.toSeconds(it.toLong()).toDouble() })
            .setExcludeList(list)
            .setAuthenticatorSelection(selection)
            // The page's attestation preference, as the first commit passed it (it was dropped, so
            // FIDO was asked for no attestation whatever the page named).
            .setAttestationConveyancePreference(data.attestation?.let { AttestationConveyancePreference.fromString(it) })
            .build()

        // Remote call requesting the registration pending intent
        // This await sits outside the try, so a failure here is thrown to the caller instead of
        // being returned as a Result.
        val intentSender = fido2ApiClient.getRegisterPendingIntent(options).await().intentSender

        // Only the launch and its result handling are wrapped. Any exception here, including the
        // cancellation thrown below, is logged and returned as Result.failure.
        return try {
            val result = launchIntentSender(activity, intentSender)
            // The extra is read before the result code, but a non-OK code is checked first. For
            // example, a user who backs out gives RESULT_CANCELED, which throws
            // CancellationException and ends as a failure even if bytes were present.
            val bytes = result.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
            if (result.resultCode != Activity.RESULT_OK) {
                throw CancellationException("Cancelled during login")
            }
            // An OK result without the credential extra fails here with IllegalStateException.
            check(bytes != null) { "Error trying to authenticate" }
            Result.success(PublicKeyCredential.deserializeFromBytes(bytes))
        } catch (t: Exception) {
            Log.w(TAG, "Error register with WebAuthN", t)
            Result.failure(t)
        }
    }

    /**
     * Follows the same steps as register, but with request options: the challenge is decoded, the
     * timeout is converted the same way, and the allow list stays null when the page sends none.
     */
    override suspend fun authenticate(data: WebAuthNAuthData): Result<PublicKeyCredential> {
        val activity = activity
            ?: return Result.failure(IllegalStateException("Can't sign in without activity"))
        val fido2ApiClient = Fido.getFido2ApiClient(activity)
        val list = data.allowCredentials?.map { (it as CredentialDescriptor).toDescriptor() }
        val options = PublicKeyCredentialRequestOptions.Builder()
            .setChallenge(SsoBundles.decodeBase64(data.challenge))
            .setTimeoutSeconds(data.timeout?.let { TimeUnit.MILLISECONDS.toSeconds(it.toLong()).toDouble() })
            .setRpId(data.rpId)
            .setAllowList(list)
            .build()
        // Remote call requesting the sign pending intent
        val intentSender = fido2ApiClient.getSignPendingIntent(options).await().intentSender
        return try {
            val result = launchIntentSender(activity, intentSender)
            val bytes = result.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
            if (result.resultCode != Activity.RESULT_OK) {
                throw CancellationException("Cancelled during login")
            }
            check(bytes != null) { "Error trying to authenticate" }
            Result.success(PublicKeyCredential.deserializeFromBytes(bytes))
        } catch (t: Exception) {
            Log.w(TAG, "Error auth with WebAuthN", t)
            Result.failure(t)
        }
    }

    /**
     * Turns the callback-based activity-result API into one suspend call that returns the raw
     * ActivityResult, whatever its result code.
     */
    private suspend fun launchIntentSender(
        activity: FragmentActivity,
        intentSender: IntentSender
    ): ActivityResult {
        // FIDO answers after its await: a screen gone by then (recreated, the page that asked loaded
        // again) opens no FIDO screen, and the call fails (it opened one from the destroyed screen).
        check(!activity.isDestroyed) { "The screen is gone" }
        val request = IntentSenderRequest.Builder(intentSender).build()
        // The call suspends until the launched FIDO screen returns a result or the coroutine is
        // cancelled.
        val ok = suspendCancellableCoroutine<ActivityResult> { continuation ->
            lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
            // The key includes System.nanoTime, so each call registers under its own key. This
            // registry overload takes no lifecycle owner, so nothing unregisters the launcher
            // automatically; the callback and the cancellation handler both do it by hand.
            launcher = activity.activityResultRegistry
                .register("webauthn-${System.nanoTime()}", ActivityResultContracts.StartIntentSenderForResult()) {
                    // Here launcher is already assigned, because the callback can only fire after
                    // launch below. Unregistering before resuming frees the key before the caller
                    // continues.
                    launcher.unregister()
                    continuation.resume(it)
                }
            launcher.launch(request)
            // If the coroutine is cancelled, the launcher is dropped from the registry, so a FIDO
            // screen still open then delivers its result to no one.
            continuation.invokeOnCancellation {
                launcher.unregister()
            }
        }
        return ok
    }

    /** The descriptor of a credential the page names, for the FIDO API. */
    private fun CredentialDescriptor.toDescriptor() = PublicKeyCredentialDescriptor(
        type,
        SsoBundles.decodeBase64(id),
        transports?.map { Transport.fromString(it as String) }
    )

    /**
     * Replaces any earlier activity; each later call uses this one when it starts.
     */
    override fun setActivity(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }

    /** The task's result once it completes (kotlinx-coroutines-play-services is not in the build). */
    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val error = task.exception
            // The task's exception is checked before its cancelled flag. A cancelled task cancels
            // the waiting coroutine. There is no cancellation handler, so cancelling the coroutine
            // leaves the task running.
            when {
                error != null -> continuation.resumeWithException(error)
                task.isCanceled -> continuation.cancel()
                else -> continuation.resume(task.result)
            }
        }
    }

    private companion object {
        const val TAG = "WebAuthnClient"
    }
}
