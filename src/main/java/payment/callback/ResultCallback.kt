package payment.callback

import app.common.Callback

/** A payment SDK callback that takes any value or error. */
typealias ResultCallback = Callback<Any?, Any?>
