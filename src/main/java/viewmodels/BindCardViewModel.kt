package viewmodels

import androidx.lifecycle.ViewModel
import app.payment.EventReporter

/**
 * The card binding screen's view model as TaggedLambda tag 20 gets it for a BindCardActivity: made
 * by app.observer.ViewModelFactory from the screen's payment event reporter, which it keeps.
 */
class BindCardViewModel(@JvmField val reporter: EventReporter) : ViewModel()
