package app.challenge

import app.payment.EventReporter

/** A verification challenge's model: the reporter its steps' outcomes go to. */
class ChallengeModel(@JvmField val reporter: EventReporter)
