package di

/**
 * The component of one payment, which its screen's presenter (payment.ui.PaymentButtonPresenter)
 * is built with beside the SDK's [BaseComponent]; the presenter reads nothing from it. It is built
 * under the SDK's component ([parent]) with the payment's module ([module]: a pair, as
 * gimap.HexCodec holds it, of its token and the value given with it).
 */
class PaymentComponent(@JvmField val parent: Any?, @JvmField val module: Any)
