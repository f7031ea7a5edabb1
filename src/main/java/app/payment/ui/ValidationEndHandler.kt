/*
 * Applies form validation results to the view model. A valid method is posted to UiEvent only when
 * it has active observers and the method differs from pendingMethod, so repeated results are
 * dropped. With no observers, the state becomes ResultInProgress. Invalid input clears
 * pendingMethod and sets ResultOpenNewCard.
 */
package app.payment.ui

import payment.auth.UiEvent
import com.yandex.payment.sdk.core.data.PaymentMethod

class ValidationEndHandler(
    private val receiver: PaymentViewModel
) : Function2<Boolean, PaymentMethod, Unit> {
    override fun invoke(p1: Boolean, p2: PaymentMethod): Unit {
        val isValid = p1
        val result = p2
        val holderCallbacks = receiver.stateLiveData
        if (isValid) {
            val uiEvent = UiEvent.instance
            if (uiEvent.event.hasActiveObservers()) {
                if (receiver.pendingMethod != result) {
                    receiver.pendingMethod = result
                    uiEvent.postValue(result)
                }
            } else {
                holderCallbacks.value = ResultInProgress
            }
        } else {
            receiver.pendingMethod = null
            holderCallbacks.value = ResultOpenNewCard
        }
    }
}
