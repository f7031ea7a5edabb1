package app.request

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes a suspended request with its response, or with the failure, as a Result (kind 0).
 */
class ResumeCallback(
    val kind: Int,
    private val continuation: Continuation<Result<Response>>,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(Result.failure(e))
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(Result.success(response))
    }
}
