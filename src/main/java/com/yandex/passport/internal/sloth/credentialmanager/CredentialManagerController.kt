/*
 * Connects the web login's credential commands to the platform CredentialManager. A context comes
 * from the caller or from initialize, and without either both operations fail. Each operation
 * turns the manager's callback API into a suspending call, and cancelling the coroutine cancels
 * the platform request. Reading yields a Result of Credentials and saving yields a Boolean;
 * failures are reported as strings rather than thrown.
 */
package com.yandex.passport.internal.sloth.credentialmanager

import android.content.Context
import android.credentials.CreateCredentialException
import android.credentials.CreateCredentialRequest
import android.credentials.CreateCredentialResponse
import android.credentials.CredentialManager
import android.credentials.CredentialOption
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.Bundle
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.yandex.passport.internal.report.reporters.SimpleEventReporter
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The device's credential manager (the platform's, Android 14 and later): reads the saved
 * login and password for the web login page, and saves the ones the user signed in with.
 * Failures are reported and come back as a failed result (read) or false (save).
 */
class CredentialManagerController(private val reporter: SimpleEventReporter) : CredentialManagerBridge {
    /**
     * Set by initialize and used only when a call passes no context of its own.
     */
    private var context: Context? = null

    override fun initialize(context: Context) {
        this.context = context
    }

    /**
     * Returns the Result boxed as Any?, so callers must cast it back, as
     * RequestLoginCredentialsPerformer does.
     */
    override suspend fun getCredentials(z: Boolean): Any? = requestCredentials(null, z)

    /**
     * The Boolean comes back boxed as Any?, and callers cast it, as SaveLoginCredentialsPerformer
     * does.
     */
    override suspend fun saveCredentials(credentials: Credentials): Any? = performSave(null, credentials)

    /** The saved password credential, from the context given or the one set by [initialize]. */
    // Its resume frame (DialogCredentialsContinuation) calls it by this name, which a Result return would mangle.
    @JvmName("requestCredentials")
    suspend fun requestCredentials(context: Context?, isFromDialog: Boolean): Result<Credentials> = runCatching {
        // An explicit context wins over the stored one. With neither, error throws
        // IllegalStateException, which runCatching turns into a failed Result that is then
        // reported.
        val ctx = context ?: this.context ?: error("Credential manager is not initialized")
        val manager = ctx.getSystemService(CredentialManager::class.java) ?: error("Credential manager is not available")
        // Asks only for password credentials; the two empty bundles are the request data and the
        // candidate query data.
        val option = CredentialOption.Builder(TYPE_PASSWORD, Bundle(), Bundle()).build()
        val request = GetCredentialRequest.Builder(Bundle()).addCredentialOption(option).build()
        // Suspends until the manager calls back, resuming with the response or with its exception.
        val response = suspendCancellableCoroutine<GetCredentialResponse> { cont ->
            val signal = CancellationSignal()
            // Cancelling the coroutine cancels the platform request through the signal, so the
            // request does not outlive its caller.
            cont.invokeOnCancellation { signal.cancel() }
            manager.getCredential(ctx, request, signal, DIRECT, object : OutcomeReceiver<GetCredentialResponse, GetCredentialException> {
                override fun onResult(result: GetCredentialResponse) = cont.resume(result)
                override fun onError(error: GetCredentialException) = cont.resumeWithException(error)
            })
        }
        val data = response.credential.data
        // A credential without a login fails the whole read, while a missing password is kept as
        // null. The isFromDialog flag is carried into the result unchanged.
        Credentials(data.getString(KEY_ID) ?: error("No login in the credential"), data.getString(KEY_PASSWORD), isFromDialog)
    }.onFailure { reporter.reportString("getCredentials: $it") }

    /** Saves the login and password; true when the credential manager took them. */
    suspend fun performSave(context: Context?, credentials: Credentials?): Boolean = runCatching {
        val ctx = context ?: this.context ?: error("Credential manager is not initialized")
        // A null credentials argument fails before the manager is looked up.
        val saved = credentials ?: error("Nothing to save")
        val manager = ctx.getSystemService(CredentialManager::class.java) ?: error("Credential manager is not available")
        val data = Bundle().apply {
            putString(KEY_ID, saved.username)
            putString(KEY_PASSWORD, saved.password)
        }
        // The login and password go in the credential data under the same keys the read side looks
        // up.
        val request = CreateCredentialRequest.Builder(TYPE_PASSWORD, data, Bundle()).build()
        suspendCancellableCoroutine<CreateCredentialResponse> { cont ->
            val signal = CancellationSignal()
            cont.invokeOnCancellation { signal.cancel() }
            manager.createCredential(ctx, request, signal, DIRECT, object : OutcomeReceiver<CreateCredentialResponse, CreateCredentialException> {
                override fun onResult(result: CreateCredentialResponse) = cont.resume(result)
                override fun onError(error: CreateCredentialException) = cont.resumeWithException(error)
            })
        }
        // Reached only after the manager confirmed the save. Any exception before this point,
        // cancellation included, is caught and becomes false through getOrElse.
        true
    }.getOrElse {
        reporter.reportString("saveCredentials: $it")
        false
    }

    private companion object {
        /**
         * KEY_ID and KEY_PASSWORD are used on both the save side and the read side, so a saved
         * credential is read back under the same keys.
         */
        const val TYPE_PASSWORD = "android.credentials.TYPE_PASSWORD_CREDENTIAL"
        const val KEY_ID = "androidx.credentials.BUNDLE_KEY_ID"
        const val KEY_PASSWORD = "androidx.credentials.BUNDLE_KEY_PASSWORD"
        /**
         * Runs each callback directly on the thread that delivers it, with no extra hop before the
         * continuation resumes.
         */
        val DIRECT = Executor { it.run() }
    }
}
