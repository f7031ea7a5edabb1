package handlers

/**
 * What the payment screen's presenter is handed for the pages it opens: [handler] is the
 * payment.ui.ClickHandler that makes each web page's log sink (PaymentButtonPresenter.showWebPage).
 */
class HandlerHolder(@JvmField val handler: Any?)
