package payment.callback

/** The continuation a payment step resumes with its value, or the error it failed with. */
interface Callback {
    fun onSuccess(value: Any?)

    fun onFailure(error: Any?)
}
