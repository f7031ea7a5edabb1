package callbacks

/** Hears how a payment step ended: its value, or the error it failed with. */
interface Callback : payment.callback.Callback
