/*
 * Passes field callbacks on to the controller. Mode 0 handles card number validity, mode 1 handles
 * the detected card type, and other modes handle expiration date validity. Boolean payloads go
 * through handleValidity.
 */
package cardinput

import app.payment.SpacerLayout
import mapping.toPaymentSystem
import app.observer.CardInputStatus

internal class CardValidationHandler(
    private val presenter: CardFormController,
    private val mode: Int,
) : (Any) -> Unit {
    fun handleValidity(isValid: Boolean) {
        when (mode) {
            0 -> {
                if (isValid) {
                    presenter.onErrorChanged?.invoke(CompleteEvent(1))
                    presenter.setState(CardInputStatus.CARD_NUMBER_VALID)
                    // A valid number emits completion event 1 and moves to CARD_NUMBER_VALID; an
                    // invalid one reverts the status and sends null.
                    presenter.onValidityChanged?.invoke(com.bumptech.glide.d_2.Q(presenter.cardNumberInput.cardNumber))
                } else {
                    presenter.setState(CardInputStatus.CARD_NUMBER)
                    presenter.onValidityChanged?.invoke(null)
                }
            }
            else -> {
                val validExpDate = presenter.expirationDateInput.isValid

                // If date is valid, then immediately check CVN field
                if (validExpDate && isValid) {
                    presenter.cvnInput.validate()
                }
                if (validExpDate) {
                    presenter.onErrorChanged?.invoke(CompleteEvent(2))
                }
                CardFormController.refreshState(presenter)
            }
        }
    }

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> { val it = p1 as Boolean
                handleValidity(it)
            }
            // Mode 1 gives the card type to the CVN field and reports its brand mapped to a
            // payment system.
            1 -> { val cardType = p1 as SpacerLayout
                presenter.cvnInput.setCardType(cardType)
                presenter.onFocusChanged?.invoke(toPaymentSystem(cardType.brand))
            }
            else -> { val it = p1 as Boolean
                handleValidity(it)
            }
        }
    }
}
