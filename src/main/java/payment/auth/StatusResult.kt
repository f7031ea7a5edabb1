package payment.auth

import payment.PollingResult

/** The status poll of a payment ended with [result]. */
class StatusResult(@JvmField val result: PollingResult)
