/*
 * Runs a WorkManager coroutine job that asks the app's settings object to sync proxies, then
 * reports success. The companion exposes a request named proxy_sync for this worker class, built
 * with a one-minute value.
 */
package com.yandex.go.bradenix.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import sdk.sbp.config.AppDependencies
import interval.ClickHandler
import scheduling.SpinnerFactory
import java.util.concurrent.TimeUnit

public class SyncProxyWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    /**
     * Lazy, so dependencies are looked up only when doWork first reads this, not when the worker
     * is created.
     */
    private val proxyStore by lazy { AppDependencies.getInstance(context) }

    override suspend fun doWork(): Result {
        // An exception here escapes doWork; otherwise success is returned without checking what
        // the sync did.
        proxyStore.settings.value.syncProxies()
        return Result.success()
    }

    internal companion object {

        val syncRequest = SpinnerFactory(
            "proxy_sync",
            ClickHandler(1L, TimeUnit.MINUTES),
            SyncProxyWorker::class.java,
            null,
            null
        )
    }
}
