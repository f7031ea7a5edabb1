package cardinput

import app.observer.BindMode
import app.observer.CardInputStatus
import app.payment.EventReporter
import java.util.function.Consumer
import ui.payment.holder.ButtonState
import ui.payment.holder.DisabledButton
import ui.payment.holder.EnabledButton

/**
 * The card form's button as TaggedLambda tag 18 runs it: with a valid number it reports the tap
 * and moves the form on to the card details ([CardInput.proceed]), with valid details it reports
 * the completed form and [complete]s. The screen sets [cardInput] while the form is shown and
 * [state] as the form's status changes.
 */
class CardInputController(
    @JvmField val reporter: EventReporter,
    private val onComplete: () -> Unit,
) {
    /** The form on screen; null while none is shown. */
    @JvmField
    var cardInput: CardInput? = null

    @JvmField
    var state: CardInputStatus = CardInputStatus.CARD_NUMBER

    fun complete() {
        onComplete()
    }

    /**
     * Told the form's button state each time the form's status changes (callbacks2 SwitchLambda
     * kind 28 stores [state] first); null while nobody shows the button.
     */
    @JvmField
    var router: Consumer<ButtonState>? = null

    /**
     * The button is enabled on the two valid steps, the only ones its tap acts on (TaggedLambda
     * tag 18: next on a valid number, complete on valid details), and disabled otherwise.
     */
    fun toModelState(status: CardInputStatus): ButtonState = when (status) {
        CardInputStatus.CARD_NUMBER_VALID, CardInputStatus.CARD_DETAILS_VALID -> EnabledButton()
        else -> DisabledButton
    }

    /** A card form as the controller drives it. */
    interface CardInput {
        /** The mode the form's events are reported under. */
        val mode: BindMode

        /** Moves on from the number to the card details. */
        fun proceed()
    }
}
