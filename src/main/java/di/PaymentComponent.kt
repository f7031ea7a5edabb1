package di

/**
 * The component of one payment, which its screen's presenter (payment.ui.PaymentButtonPresenter)
 * is built with beside the SDK's [BaseComponent]; the presenter reads nothing from it.
 */
class PaymentComponent
