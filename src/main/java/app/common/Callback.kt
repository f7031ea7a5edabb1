package app.common

/**
 * Receives the outcome of a payment SDK call: its value, or the error it failed with.
 */
interface Callback<in T, in E> {
    fun onSuccess(value: T)

    fun handleFailure(error: E)
}
