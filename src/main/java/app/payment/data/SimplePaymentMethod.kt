/*
 * Parcels as nothing; its SingletonCreator reads back this same object, so the instance stays
 * unique.
 */
package app.payment.data

import android.os.Parcel
import payment.AbstractParcelable

/**
 * Payment with Google Pay.
 */
object SimplePaymentMethod : AbstractParcelable() {
    @JvmField
    val CREATOR = SingletonCreator(this)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
