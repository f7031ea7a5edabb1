package app.payment.callback

/** The screen models' 3-DS delegate (one class, kept under payment.callbacks). */
typealias ViewModelCallback = payment.callbacks.ViewModelCallback
