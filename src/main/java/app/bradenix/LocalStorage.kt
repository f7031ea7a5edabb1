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
 * Hands background jobs to WorkManager. A job of the same name that is still waiting is replaced.
 */
class LocalStorage(private val context: Context) {

    fun enqueue(spec: SpinnerFactory, data: Map<String, Any?>) {
        val request = OneTimeWorkRequest.Builder(spec.workerClass)
            .setBackoffCriteria(BackoffPolicy.LINEAR, spec.backoff.amount, spec.backoff.unit)
            .setInputData(Data.Builder().putAll(data).build())
        spec.constraints?.let { request.setConstraints(it) }
        spec.initialDelay?.let { request.setInitialDelay(it.amount, it.unit) }
        WorkManager.getInstance(context)
            .enqueueUniqueWork(spec.uniqueName, ExistingWorkPolicy.REPLACE, request.build())
    }

    /** Starts the proxy sync job. */
    fun urlSyncWorker() {
        enqueue(SyncProxyWorker.syncRequest, emptyMap())
    }
}
