package app.payment.data

import android.os.Parcel
import payment.AbstractParcelable

/**
 * Payment through the fast payment system (SBP) with a bank the user picks.
 */
object SbpMethod : AbstractParcelable() {
    @JvmField
    val CREATOR = SingletonCreator(this)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
