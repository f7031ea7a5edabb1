package ui.payment.holder

import android.net.Uri
import payment.AbstractParcelable
import wrappers.PaymentWrapper

/**
 * One row of the payment method list: the method, whether it is selected and enabled, and the
 * bank icon and name found for it (null until the bank list has loaded, or when none matched).
 */
data class PaymentSdkData(
    @JvmField val paymentMethod: AbstractParcelable,
    @JvmField val isSelected: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val icon: Uri?,
    @JvmField val label: String?,
) : PaymentWrapper {
    override val payload: AbstractParcelable
        get() = paymentMethod

    /** The method this row stands for, without the row's selection and bank details. */
    fun clearHeader(): AbstractParcelable = paymentMethod
}
