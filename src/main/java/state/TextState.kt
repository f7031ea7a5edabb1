/*
 * Parcelable holder of one string, which may be null; CREATOR is AuthSdkCreator kind 21.
 */
package state

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator

/**
 * A state that shows one text.
 */
class TextState(@JvmField val text: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null text is written as null, not as an empty string.
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextState> = AuthSdkCreator(21)
    }
}
