package com.yandex.push.ack.domain.strategy.scheduling

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import interval.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import scheduling.SpinnerFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Sends a push's acknowledgement that PushAckJob scheduled: a request to the ack URL (DATA_KEY_URL)
 * with the push id (DATA_KEY_PUSH_ID) as push_id. A failed request is retried by WorkManager with the spec's backoff.
 */
class PushAckWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = f()

    suspend fun f(): Result {
        val url = inputData.getString(DATA_KEY_URL) ?: return Result.failure()
        val pushId = inputData.getString(DATA_KEY_PUSH_ID)
        val ackUrl = url.toHttpUrl().newBuilder().apply { if (pushId != null) addQueryParameter("push_id", pushId) }.build()
        return withContext(Dispatchers.IO) {
            try {
                client.newCall(Request.Builder().url(ackUrl).build()).execute().use {
                    if (it.isSuccessful) Result.success() else Result.retry()
                }
            } catch (e: IOException) {
                Result.retry()
            }
        }
    }

    companion object {
        const val DATA_KEY_PUSH_ID = "DATA_KEY_PUSH_ID"
        const val DATA_KEY_URL = "DATA_KEY_URL"

        private val client = OkHttpClient()

        /** The unique ack job: retried a minute apart, run only with a network. */
        @JvmField
        val i = SpinnerFactory(
            "push_ack",
            ClickHandler(1L, TimeUnit.MINUTES),
            PushAckWorker::class.java,
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
            null,
        )
    }
}
