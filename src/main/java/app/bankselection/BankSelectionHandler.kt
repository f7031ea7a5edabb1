/*
 * Stores the bank the user picked on the PaymentViewModel held as this function reference's
 * receiver, then sends a tap event through its request stage, naming the event after the bank list
 * the pick came from.
 */
package app.bankselection

import app.payment.EventFactory
import kotlin.jvm.internal.FunctionReferenceImpl
import app.payment.EventDispatcher
import util.pool.PeriodMapper

public final class BankSelectionHandler(
    arity: Int,
    obj: Any?,
    owner: Class<*>,
    name: String,
    desc: String,
    flags: Int,
) : FunctionReferenceImpl(arity, obj, owner, name, desc, flags), (String, Int) -> Any? {
    override operator fun invoke(bankName: String, position: Int) {
        (receiver as PaymentViewModel).apply {
            selectedBank = bankName
            val requestStage = requestStage

            // 1: installed bank list, 2: other bank list
            when (PeriodMapper.toCode(bankListType)) {
                // Any other code sends no event, although selectedBank is already set.
                1 -> (requestStage as EventDispatcher).dispatch(EventFactory.withStringParam("selected_bank", bankName, "sbp_installed_bank_list-select_bank-tapped"))
                2 -> (requestStage as EventDispatcher).dispatch(EventFactory.withStringParam("selected_bank", bankName, "sbp_other_bank_list-select_bank-tapped"))
            }
        }
    }
}
