package com.yandex.passport.sloth.dependencies

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator
import com.yandex.passport.sloth.data.Theme
import java.util.EnumSet

/**
 * The login properties the web pages get: where the login comes from ([origin]), what the page may
 * offer, the [theme], and the account types it may sign in.
 */
data class SlothProperties(
    val origin: String?,
    val isSocialEnabled: Boolean,
    val isPhonishEnabled: Boolean,
    val isLiteEnabled: Boolean,
    val source: String?,
    val theme: Theme,
    val accountTypes: EnumSet<*>?,
) : Parcelable {

    override fun describeContents() = 0

    /** The order AuthSdkCreator(17) reads back. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeInt(if (isSocialEnabled) 1 else 0)
        parcel.writeInt(if (isPhonishEnabled) 1 else 0)
        parcel.writeInt(if (isLiteEnabled) 1 else 0)
        parcel.writeString(source)
        parcel.writeString(theme.name)
        parcel.writeSerializable(accountTypes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = AuthSdkCreator(17)
    }
}
