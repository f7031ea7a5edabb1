/*
 * One function type serves several needs, chosen by kind: 0 returns a view-model factory from the
 * owner's component, 1 a new PaymentRecord, 2 the owner's payment or an error if it is null, and
 * any other kind runs invokeAction and returns Unit.
 */
package payment.ui.flow

import app.payment.EventDispatcher
import app.payment.EventFactory
import payment.dagger.ComponentLookup
import records.PaymentRecord

internal class PaymentActionHandler(
    val owner: AccountEntity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ComponentLookup.find(owner).component().viewModelFactory()

            1 -> PaymentRecord(
                scopeProvider = owner.eventReporter(),
            )

            2 -> owner.callbacks.payment
                ?: error("Null payment for pay new card fragment")

            3 -> invokeAction()
            else -> invokeAction()
        }
    }

    /**
     * Kind 3 forwards the click to the owner; other kinds dispatch an action event, casting the
     * reporter to EventDispatcher, then run any settings callback.
     */
    fun invokeAction() {
        when (kind) {
            3 -> owner.onActionClicked()
            else -> {
                (owner.eventReporter() as EventDispatcher).dispatchEvent(EventFactory.actionEvent())
                owner.viewModel.settings.callback?.invoke()
            }
        }
    }
}
