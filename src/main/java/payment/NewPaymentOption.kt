package payment

import android.os.Parcel
import app.payment.data.SingletonCreator

/**
 * Paying with a card not bound yet: the user types it in the card form. It stands as the "new
 * payment" entry among the payment options of the method sheet.
 */
object NewPaymentOption : AbstractParcelable() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    @JvmField
    val CREATOR = SingletonCreator(this)
}
