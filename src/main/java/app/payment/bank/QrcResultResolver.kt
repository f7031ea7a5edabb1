/*
 * When invoked, this resumes the holder's continuation successfully with a ShowSbpOrWebBank result
 * that carries the wrapped URI and the QRC id.
 */
package app.payment.bank

import app.network.UriWrapper
import kotlin.jvm.internal.Lambda
import payment.ShowSbpOrWebBank
import payment.auth.ResultHolder

class QrcResultResolver(
    @JvmField val flow: ResultHolder,
    @JvmField val uri: UriWrapper,
    @JvmField val qrcId: String,
    @JvmField val variant: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        flow.continuation.onSuccess(ShowSbpOrWebBank(uri.uri, qrcId))
    }
}
