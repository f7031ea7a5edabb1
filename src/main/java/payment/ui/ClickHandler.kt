package payment.ui

import app.logging.LogSink

/**
 * Makes the log sink a web page of the payment screen writes to: a new one for each page
 * PaymentButtonPresenter.showWebPage opens (the screen's HandlerHolder holds it).
 */
fun interface ClickHandler {
    fun createComponent(): LogSink
}
