package app.experiments

import app.payment.EventReporter

/** Hears the experiments the backend sent and reports them through [reporter]. */
class ExperimentsObserver(@JvmField val reporter: EventReporter)
