/*
 * Builds one row of a payment method list: the constructor adds a logo, icon, title, period text
 * and check mark to the row's ViewGroup, wires a click that reports the item's code and position
 * to the adapter's listener, and bind fills those views from the adapter item at the given index.
 * The view type picks both the click target and the bind path: type 0 shows plan period text and a
 * selection mark, and any other type shows a fixed checked mark. The row view must be a ViewGroup,
 * or the first init block fails on its cast.
 */
package ui.payment.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.bankselection.BaseViewHolder
import com.bumptech.glide.ApiUtils
import java.util.Locale
import payment.PlanPaymentMethod
import payment.PlanPeriod
import com.yandex.payment.sdk.R

open class PaymentItemViewHolder(
    val adapter: PaymentMethodAdapter,
    view: View,
    val viewType: Int
) : BaseViewHolder(view) {

    /** The row's views, laid out in the row the adapter made ([view], a LinearLayout). */
    val itemContainer: View = view
    val logoView = ImageView(view.context)
    val iconView = ImageView(view.context)
    val titleView = TextView(view.context)
    val periodView = TextView(view.context)
    val checkView = ImageView(view.context)

    /**
     * The five views are added in this order, so they appear in that order in the row.
     */
    init {
        (view as ViewGroup).apply {
            addView(logoView)
            addView(iconView)
            addView(titleView)
            addView(periodView)
            addView(checkView)
        }
    }

    init {
        // Type 1 makes only the check view clickable; every other type, including 0, makes the
        // whole row clickable. Both read adapterPosition when the click happens, so the code sent
        // belongs to the item the row shows at that moment.
        if (viewType == 1) {
            //click on selection button
            checkView.setOnClickListener {
                adapter.listener.updateSelectField(
                    adapter.getItem(adapterPosition).code,
                    adapterPosition
                )
            }
        } else {
            // click on list item
            itemContainer.setOnClickListener {
                adapter.listener.updateSelectField(
                    adapter.getItem(adapterPosition).code,
                    adapterPosition
                )
            }
        }
    }

    override fun bind(index: Int) {
        when (viewType) {
            TYPE_PAYMENT_METHOD -> {
                //list item view
                val selected = isSelectedItem(index)
                val context  = itemView.context
                val item     = adapter.items[index]
                // Throws ClassCastException if the adapter item is not a PaymentSdkData.
                val data     = item.let       { it as PaymentSdkData }
                val raw      = data.paymentMethod
                // Only plan methods carry details; for any other method, label stays null and the
                // period line is hidden below.
                val details  = if (raw is PlanPaymentMethod) raw.details else null
                // plan period text; limited plans also show the remaining amount
                val label: String? = details?.let {
                    // Matched case-insensitively using the default locale, so "Month" gives MONTH;
                    // any other text gives null and falls to the generic strings.
                    val period = when (it.period.lowercase(Locale.getDefault())) {
                        "day"   -> PlanPeriod.DAY
                        "month" -> PlanPeriod.MONTH
                        "week"  -> PlanPeriod.WEEK
                        else    -> null
                    }
                    if (it.unlimited) {
                        when (period) {
                            null             -> context.getString(R.string.trial_unlimited)
                            PlanPeriod.DAY   -> context.getString(R.string.trial_unlimited_day)
                            PlanPeriod.WEEK  -> context.getString(R.string.trial_unlimited_week)
                            PlanPeriod.MONTH -> context.getString(R.string.trial_unlimited_month)
                        }
                    } else {
                        // The shown amount is the difference scaled down by 100: totalAmount 1500
                        // and baseAmount 500 are formatted as 10.0 in the plan's currency.
                        val formatted = ApiUtils.formatPrice(context, (it.totalAmount - it.baseAmount) / 100.0, it.currency)
                        when (period) {
                            null             -> context.getString(R.string.payment_per_unknown_unit, formatted)
                            PlanPeriod.DAY   -> context.getString(R.string.payment_per_unit_day, formatted)
                            PlanPeriod.WEEK  -> context.getString(R.string.payment_per_unit_week, formatted)
                            PlanPeriod.MONTH -> context.getString(R.string.payment_per_unit_month, formatted)
                        }
                    }
                }
                PaymentMethodAdapter.bindLogos(adapter, data, logoView, iconView, context)
                // A label set on the data wins over the adapter's title for the method.
                titleView.text = data.label ?: PaymentMethodAdapter.titleFor(adapter, raw, context)
                periodView.text = label
                periodView.visibility = if (label != null) View.VISIBLE else View.GONE

                checkView.apply {
                    isSelected = selected
                    // Only the selected mark is announced; an unselected mark is hidden from
                    // accessibility services and given an empty description, so it is not read
                    // out.
                    if (selected) {
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        contentDescription = this.context.getString(R.string.voiceover_payment_method_selected)
                    } else {
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        contentDescription = ""
                    }
                    // With one item or none there is nothing to choose between, so the mark is
                    // hidden.
                    visibility = if (adapter.items.size > 1) View.VISIBLE else View.GONE
                }
                return
            }
            else -> {
                //for android view item
                checkView.apply {
                    // Rows of any type other than 0 always show the checked image and description,
                    // whatever the adapter's selection is.
                    setImageResource(R.drawable.ic_404_chekcbox_done_16dp)
                    contentDescription = context.getString(
                        R.string.voiceover_checkbox_checked
                    )
                }

                val context = itemView.context
                val item = adapter.items[index]
                val data = item.let { it as PaymentSdkData }
                PaymentMethodAdapter.bindLogos(adapter, data, logoView,iconView, context)
                titleView.text = data.label ?: PaymentMethodAdapter.titleFor(adapter, data.paymentMethod, context)
                periodView.visibility = View.GONE
                checkView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Whether the item at [index] is the adapter's selected item.
     */
    fun isSelectedItem(index: Int): Boolean {
        val selectedData = adapter.items[index]
        // Uses equals, so an item that is equal to the selected one but a different instance still
        // counts as selected.
        return when (selectedData == adapter.selected) {
            true  -> true
            false -> false
        }
    }

    companion object {
        /**
         * The only type bind treats as a plan list row; the click wiring checks for type 1
         * separately.
         */
        const val TYPE_PAYMENT_METHOD = 0
    }
}
