package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.ParcelableFactory

/**
 * Web session cookies to sign in with in an environment, with the page the web flow returns to.
 */
class AuthorizationRequest(
    @JvmField val environment: Environment,
    @JvmField val returnUrl: String?,
    @JvmField val cookies: String?,
    @JvmField val sessionId: String? = null,
    @JvmField val host: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        other is AuthorizationRequest && environment == other.environment && returnUrl == other.returnUrl &&
            cookies == other.cookies && sessionId == other.sessionId && host == other.host

    override fun hashCode(): Int = listOf(environment, returnUrl, cookies, sessionId, host).hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // ParcelableFactory case 8: the environment with its class name, then the four strings.
        parcel.writeParcelable(environment, flags)
        parcel.writeString(returnUrl)
        parcel.writeString(cookies)
        parcel.writeString(sessionId)
        parcel.writeString(host)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizationRequest> = ParcelableFactory(8) as Parcelable.Creator<AuthorizationRequest>
    }
}
