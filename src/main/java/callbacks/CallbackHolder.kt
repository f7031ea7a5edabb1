package callbacks

/** Keeps the callback a payment request reports its outcome to. */
class CallbackHolder(@JvmField var callback: Any?)
