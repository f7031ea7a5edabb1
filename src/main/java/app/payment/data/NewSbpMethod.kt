package app.payment.data

import android.os.Parcel
import payment.AbstractParcelable

/**
 * Binding a new SBP token; a list that offers SbpMethod drops it.
 */
object NewSbpMethod : AbstractParcelable() {
    @JvmField
    val CREATOR = SingletonCreator(this)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
