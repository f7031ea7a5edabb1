/*
 * Handles an SBP form URL and its QRC id: it casts the holder to BankSelectionArgs and passes a
 * QrcResultResolver to CommonUtils.runOnLooperBlocking, using variant 0 when args.kind is 0 and
 * variant 1 otherwise. Once that call returns, it dispatches the process_sbp_form_url event.
 */
package app.payment

import app.network.UriWrapper
import app.payment.bank.BankSelectionArgs
import app.payment.bank.QrcResultResolver
import app.util.CommonUtils

class SbpUrlHandler(
    @JvmField val holder: PaymentMarker,
    @JvmField val session: PaymentContext
) : Function2<UriWrapper, String, Any> {

    override fun invoke(url: UriWrapper, qrcId: String): Any {
        val args = holder as BankSelectionArgs
        when (args.kind) {
            0 -> CommonUtils.runOnLooperBlocking(QrcResultResolver(args.config, url, qrcId, 0))
            else -> CommonUtils.runOnLooperBlocking(QrcResultResolver(args.config, url, qrcId, 1))
        }
        (session.eventReporter as EventDispatcher).dispatchEvent(EventFactory.event("process_sbp_form_url"))
        return Unit
    }
}
