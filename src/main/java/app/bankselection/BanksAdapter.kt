package app.bankselection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.yandex.payment.sdk.R
import payment.AppTarget

/**
 * The bank list of the selection screen: all banks ([allItems]), the ones the search leaves
 * ([filteredItems]) and the row picked among those ([selectedPosition]).
 */
class BanksAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    @JvmField
    var allItems: List<AppTarget> = emptyList()

    @JvmField
    var filteredItems: List<AppTarget> = emptyList()

    /** [allItems] as WaitingPaymentStateHandler names it. */
    var apps: List<AppTarget>
        get() = allItems
        set(value) {
            allItems = value
        }

    /** [filteredItems] as WaitingPaymentStateHandler names it. */
    var filteredApps: List<AppTarget>
        get() = filteredItems
        set(value) {
            filteredItems = value
        }

    @JvmField
    var selectedPosition: Int = 0

    /** The short list (installed banks) shows no search. */
    @JvmField
    var isShortList: Boolean = false

    /** Set once the lists were replaced as a whole. */
    @JvmField
    var isUpdated: Boolean = false

    /** Keeps the banks whose name holds the search text, ignoring case; no text keeps them all. */
    @JvmField
    val bankFilter = BankFilter()

    override fun getItemCount(): Int = filteredItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.paymentsdk_item_bank, parent, false)
        lateinit var holder: BankViewHolder
        holder = BankViewHolder(view) { selectedPosition = holder.bindingAdapterPosition }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class BankFilter : Filter() {
        /** Set when the filter was cleared with the lists. */
        @JvmField
        var isReset: Boolean = false

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val banks = if (constraint.isNullOrEmpty()) {
                allItems
            } else {
                allItems.filter { it.name.contains(constraint, ignoreCase = true) }
            }
            return FilterResults().apply {
                values = banks
                count = banks.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            filteredItems = results.values as List<AppTarget>
            selectedPosition = 0
            isReset = false
            notifyDataSetChanged()
        }
    }
}
