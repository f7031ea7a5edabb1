package app.tasks

/** The view model provider a screen gets its view models from (the owner's store and a factory). */
typealias SpinnerFactory = androidx.lifecycle.ViewModelProvider
