package payment.auth

import app.payment.bank.GooglePayController

/** The started payment once the SDK has it: its controller and Google Pay gateway, and whether it is ready. */
class GooglePayHolder {
    @JvmField
    var controller: GooglePayController? = null

    @JvmField
    var gatewayId: String? = null

    @JvmField
    var ready: Boolean = false
}
