package ui.payment.holder

/**
 * What the pay (or bind) button shows: nothing yet, disabled while its form is not ready, ready to
 * open a new card form, enabled/disabled with its label, or busy while the payment methods load.
 */
sealed class ButtonState

object ResultNone : ButtonState()

/** The form is not ready: the button is disabled (reported as payment_form_button_disabled). */
object ResultSuccess : ButtonState()

/** The button opens the new card form; [params] carries the form kind or extra button settings. */
class ResultOpenNewCard(@JvmField val params: Any? = null) : ButtonState()

class EnabledButton(@JvmField val label: ButtonLabel = ButtonLabel.DEFAULT) : ButtonState()

object DisabledButton : ButtonState()

/** The button waits for the payment methods to load. */
class LoadingButton : ButtonState()

/** The pay button's text: the default one, or the amount to pay. */
open class ButtonLabel {
    companion object {
        @JvmField
        val DEFAULT = ButtonLabel()
    }
}

class AmountLabel(@JvmField val amount: Any?) : ButtonLabel()
