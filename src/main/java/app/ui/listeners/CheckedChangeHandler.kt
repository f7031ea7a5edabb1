/*
 * One checked-change listener serves several screens. kind picks the branch, and target must have
 * the matching type or the cast fails. The branches keep chip selection in sync, enable a button
 * from a validity check, or push the save-card choice to the event dispatcher and card views while
 * toggling the charity label with a layout animation.
 */
package app.ui.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import app.checkout.state.CheckoutFragment
import app.payment.EventFactory
import app.payment.FragmentBindCardBinding
import app.payment.databinding.PaymentMethodsBinding
import app.payment.bind.PaymentBindFragment
import app.ui.chips.ChipHolder
import app.ui.chips.ChipSelectionHandler
import payment.util.animateLayoutChanges
import com.google.android.material.chip.Chip
import com.yandex.passport.internal.ui.social.gimap.o_2
import payment.ui.flow.PaymentFragment
import com.yandex.payment.sdk.R

class CheckedChangeHandler(private val kind: Int, private val target: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val chip = target as Chip
                // When chip.j is set, the change first goes through the ChipSelectionHandler it
                // leads to. The value in chip.i is called afterwards either way.
                if (chip.j != null) {
                    val holder = chip.j as ChipHolder
                    val handler = holder.group as ChipSelectionHandler
                    val stateChanged: Boolean = if (isChecked) {
                        handler.check(chip)
                    } else {
                        handler.uncheck(chip, handler.selectionRequired)
                    }
                    // The handler is notified only when check or uncheck reports a real state
                    // change, so a repeated click sends nothing.
                    if (stateChanged) {
                        (holder.group as ChipSelectionHandler).notifyCheckedChanged()
                    }
                }
                val listener = chip.i
                listener?.onCheckedChanged(buttonView, isChecked)
            }
            1 -> {
                val f = target as o_2
                // Runs on every toggle, so f.y0 follows the latest result of f.t0().
                val areAllFieldsValid = f.t0()
                f.y0.isEnabled = areAllFieldsValid
            }
            2 -> {
                val f = target as CheckoutFragment
                // The charity label is hidden while the box is checked. animateLayoutChanges is
                // called before the visibility change.
                if (f.isCharityShown) {
                    val content = (f.binding as PaymentMethodsBinding).root as ViewGroup
                    // R.id.container_layout
                    val container = f.requireView().rootView.findViewById<View>(2131362031) as ViewGroup
                    animateLayoutChanges(content, container)
                    (f.binding as PaymentMethodsBinding).charityLabel.isVisible = !isChecked
                }
                // Unlike kind 3, this reads saveCardCheckbox's own state instead of isChecked. It
                // is sent whether or not charity is shown.
                f.eventDispatcher.sendEvent(
                    EventFactory.saveCardEvent(
                        (f.binding as PaymentMethodsBinding).saveCardCheckbox.isChecked,
                        false
                    )
                )
            }
            3 -> {
                val f = target as PaymentFragment
                f.eventDispatcher.sendEvent(EventFactory.saveCardEvent(isChecked, false))
                // When cardView is null, only the event is sent.
                f.cardFormState.cardView?.setSaveCardOnPayment(isChecked)
                if (f.showCharity) {
                    val content = (f.binding as FragmentBindCardBinding).root as ViewGroup
                    // R.id.container_layout
                    val container = f.requireView().rootView.findViewById<View>(2131362031) as ViewGroup
                    animateLayoutChanges(content, container)
                    (f.binding as FragmentBindCardBinding).charityLabel.isVisible = !isChecked
                }
            }
            else -> (target as PaymentBindFragment).bindCardState.cardForm?.setSaveCardOnPayment(isChecked)
        }
    }
}
