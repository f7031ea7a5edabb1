package app.bradenix

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.yandex.go.bradenix.service.SyncProxyWorker
import scheduling.SpinnerFactory

/**
 * Hands background jobs to WorkManager. A job of the same name that is still waiting or running
 * keeps its place and the new one runs after it (each push's ack job, PushAckJob, carries its own
 * push id: replacing the waiting one, as before, dropped the earlier push's ack).
 */
class LocalStorage(private val context: Context) {

    fun enqueue(spec: SpinnerFactory, data: Map<String, Any?>) {
        val request = OneTimeWorkRequest.Builder(spec.workerClass)
            .setBackoffCriteria(BackoffPolicy.LINEAR, spec.backoff.amount, spec.backoff.unit)
            .setInputData(Data.Builder().putAll(data).build())
        spec.constraints?.let { request.setConstraints(it) }
        spec.initialDelay?.let { request.setInitialDelay(it.amount, it.unit) }
        WorkManager.getInstance(context)
            .enqueueUniqueWork(spec.uniqueName, ExistingWorkPolicy.APPEND_OR_REPLACE, request.build())
    }

    /** Starts the proxy sync job. */
    fun urlSyncWorker() {
        enqueue(SyncProxyWorker.syncRequest, emptyMap())
    }
}
