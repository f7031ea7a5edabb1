package app.cardinput

import androidx.lifecycle.ViewModel
import app.observer.BindMode

/**
 * The card form's state as its status callback reads it: the form's bind mode, the mode its
 * events are reported under, and the reporter they go to.
 */
class CardInputViewModel(
    @JvmField val cardInputMode: BindMode,
    @JvmField val mode: BindMode,
    @JvmField val eventReporter: Any?
) : ViewModel()
