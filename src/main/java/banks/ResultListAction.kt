package banks

import app.callback.Callback

/** Hands [result] to [callback] when run (posted to the main thread). */
class ResultListAction(val callback: Callback, val result: Any?, val kind: Int) : Runnable {
    override fun run() {
        callback.onSuccess(result)
    }
}
