package banks

import app.callback.Callback

/** Hands [result] to [callback] when run (posted to the main thread, or run by Checks.execute). */
class ResultListAction(val callback: Callback, val result: Any?, val kind: Int) : Runnable, () -> Unit {
    override fun run() {
        callback.onSuccess(result)
    }

    override fun invoke() = run()
}
