package state

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator

/**
 * The state with nothing to show; one instance.
 */
object EmptyState : Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyState> = AuthSdkCreator(22)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // One marker int: AuthSdkCreator(22) reads it and returns this instance.
        parcel.writeInt(1)
    }
}
