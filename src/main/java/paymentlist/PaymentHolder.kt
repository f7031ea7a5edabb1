package paymentlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A payment method row that can be checked (dispatch2 SwitchLambda kind 26 hands its toggles on):
 * its place in the list ([position], RecyclerView.NO_POSITION (-1) once it is no longer bound),
 * whether the row at a position may be checked, and the item it shows ([payload]).
 */
abstract class PaymentHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract val payload: Any?

    abstract fun isSelectable(position: Int): Boolean

    fun position(): Int = bindingAdapterPosition
}
