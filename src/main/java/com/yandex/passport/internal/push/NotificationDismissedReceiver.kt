package com.yandex.passport.internal.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.tasks.TaskRunnable

/**
 * Told when the user swipes an account notification away; the dismissal is reported off the main
 * thread (TaskRunnable kind 26), which finishes the broadcast when done.
 */
class NotificationDismissedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val pendingResult = goAsync()
        Thread(TaskRunnable(intent, 26, pendingResult)).start()
    }

    companion object {
        /** The dismissal's request code as the receiver's task names it (each notification's own id is used). */
        @JvmField
        val REQUEST_CODE = 1
    }
}
