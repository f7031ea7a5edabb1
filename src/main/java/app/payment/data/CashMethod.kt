package app.payment.data

import android.os.Parcel
import payment.AbstractParcelable

/**
 * Payment in cash. comparator orders a method list with cash after every other method, keeping
 * the order of the rest.
 */
object CashMethod : AbstractParcelable() {
    @JvmField
    val CREATOR = SingletonCreator(this)

    @JvmField
    val comparator: Comparator<AbstractParcelable> = compareBy { it is CashMethod }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
