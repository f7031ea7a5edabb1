package com.yandex.passport.internal.link_auth

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.ParcelableFactory

/**
 * A sign-in link (QR) the backend opened: its track, the secret and its hash, the token, when it
 * expires (epoch seconds) and its short code.
 */
class LinkAuthData(
    @JvmField val environment: Environment,
    @JvmField val trackId: String?,
    @JvmField val secret: String?,
    @JvmField val secretHash: String?,
    @JvmField val token: String?,
    @JvmField val expiresAt: Long,
    @JvmField val code: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // ParcelableFactory case 20 reads the environment, four strings, the long, then the code.
        parcel.writeParcelable(environment, flags)
        parcel.writeString(trackId)
        parcel.writeString(secret)
        parcel.writeString(secretHash)
        parcel.writeString(token)
        parcel.writeLong(expiresAt)
        parcel.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkAuthData> = ParcelableFactory(20) as Parcelable.Creator<LinkAuthData>
    }
}
