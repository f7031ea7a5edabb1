package ui.payment.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import payment.AbstractParcelable

/**
 * The payment method sheet's list: its rows ([items], PaymentSdkData), the selected row, and the
 * [listener] that hears a row chosen.
 */
class PaymentMethodAdapter(
    @JvmField val listener: SelectionListener
) : RecyclerView.Adapter<PaymentItemViewHolder>() {

    /** Hears a row chosen: the method's code and the row's position. */
    fun interface SelectionListener {
        fun updateSelectField(code: String, position: Int)

        /**
         * A checkable row toggled (dispatch2 SwitchLambda kind 26): checked on, the row at
         * [position] showing [payload] is chosen, as a click on it reports.
         */
        fun onCheckedChanged(position: Int, checked: Boolean, payload: Any?) {
            if (checked) updateSelectField((payload as PaymentSdkData).code, position)
        }
    }

    @JvmField
    var items: List<Any?> = emptyList()

    @JvmField
    var selected: Any? = null

    /** Whether the last toggled checkable row is checked (dispatch2 SwitchLambda kind 26). */
    @JvmField
    var checked: Boolean = false

    /** Shows [items], with the row at [selectedIndex] selected (none when null). */
    fun renderContent(items: List<*>, selectedIndex: Int? = null) {
        this.items = items.toList()
        this.selected = selectedIndex?.let { this.items.getOrNull(it) }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): PaymentSdkData = items[position] as PaymentSdkData

    /** The selected row; throws when nothing is selected. */
    fun getSelectedMethod(): PaymentSdkData =
        selected as? PaymentSdkData ?: throw IllegalStateException("No payment method selected")

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = PaymentItemViewHolder.TYPE_PAYMENT_METHOD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentItemViewHolder =
        PaymentItemViewHolder(this, LinearLayout(parent.context), viewType)

    override fun onBindViewHolder(holder: PaymentItemViewHolder, position: Int) {
        holder.bind(position)
    }

    companion object {
        /** The row's bank icon when the bank list gave one, else the method's own logo. */
        @JvmStatic
        fun bindLogos(adapter: PaymentMethodAdapter, data: PaymentSdkData, logoView: ImageView, iconView: ImageView, context: Context) {
            val icon = data.icon
            if (icon != null) {
                iconView.setImageURI(icon)
                iconView.visibility = android.view.View.VISIBLE
                logoView.visibility = android.view.View.GONE
            } else {
                iconView.visibility = android.view.View.GONE
                logoView.visibility = android.view.View.VISIBLE
            }
        }

        /** The row's title when the bank list gave no name: the method's code. */
        @JvmStatic
        fun titleFor(adapter: PaymentMethodAdapter, method: AbstractParcelable, context: Context): String =
            app.util.methodToString(method)
    }
}

/** The row's method code (its id, or its kind's name) that a chosen row reports. */
val PaymentSdkData.code: String
    get() = app.util.methodToString(paymentMethod)
