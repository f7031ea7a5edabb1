package app.observer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.payment.EventReporter
import sdk.settings.DefaultSettingsHolder

/** Makes the SBP bind screen's settings holder, which reports through [eventReporter]. */
class SbpViewModelFactory(private val eventReporter: EventReporter) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DefaultSettingsHolder(eventReporter) as T
    }
}
