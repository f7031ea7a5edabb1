package app.payment.data

import android.os.Parcel
import android.os.Parcelable
import app.payment.PaymentOption
import payment.AbstractParcelable

/**
 * Payment from an account the backend lists among the user's methods; the account's id names it.
 */
class AccountPaymentMethod(@JvmField val account: PaymentOption) : AbstractParcelable() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        account.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountPaymentMethod> {
            override fun createFromParcel(source: Parcel) =
                AccountPaymentMethod(PaymentOption.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<AccountPaymentMethod>(size)
        }
    }
}
