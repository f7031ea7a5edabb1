package app.payment.view

import ui.components.ProgressState

/** A result the payment screen's progress view shows in place of the form: its text, no loader. */
abstract class Uid(@JvmField val text: Any?) {
    fun toProgressState(): ProgressState = ProgressState(text, false)
}

/** The payment succeeded: [text] is the success message's string resource. */
class AppStateSuccess(text: Int) : Uid(text)

/** The payment failed: [text] is the error message's string resource, [code] the backend's code. */
class AppStateError(text: Int, @JvmField val code: Int?) : Uid(text)
