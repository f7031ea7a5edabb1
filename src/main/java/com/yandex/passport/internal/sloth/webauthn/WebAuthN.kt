/*
 * Declares the WebAuthn operations that the web login performers call. Each operation returns a
 * Result.
 */
package com.yandex.passport.internal.sloth.webauthn

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.yandex.passport.sloth.command.data.WebAuthNAuthData
import com.yandex.passport.sloth.command.data.WebAuthNRegisterData

/** WebAuthn on the device: availability, registration and sign-in, run from [setActivity]'s screen. */
interface WebAuthN {
    /**
     * A failed Result here is read by WebAuthNAvailabilityPerformer as not available.
     */
    suspend fun checkAvailability(): Result<Boolean>

    suspend fun register(data: WebAuthNRegisterData): Result<PublicKeyCredential>

    suspend fun authenticate(data: WebAuthNAuthData): Result<PublicKeyCredential>

    fun setActivity(activity: FragmentActivity)
}
