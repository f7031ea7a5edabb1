package v7

/**
 * A running payment request's listener under the shrunk name SlothTask kinds 20, 26 and the last
 * kind read: it holds the callbacks [b] that the page the backend answers with (an
 * app.network.UriWrapper) is handed to: payment.PaymentCallbacks.onRedirect for a 3-DS page
 * (kind 20), a Callback's onSuccess for the SBP binding's bank page (kind 26) and for the last
 * kind's page result. Nothing in the tree builds one yet.
 */
class d_2(@JvmField val b: Any?)
