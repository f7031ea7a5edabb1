/*
 * Runnable with five untyped slots and a kind that selects one of three jobs; each job casts only
 * the slots it reads. Kind 0 dispatches an insets-animation start callback and then starts a
 * ValueAnimator. Kind 1 moves a running work item to the foreground and completes a future. Any
 * other kind, including the 2 set by the URL constructor, fetches JSON over HTTP, stores one
 * string field into a shared ref, and signals a condition under a lock, which lets a thread
 * waiting on that condition resume and read the ref.
 */
package app.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import app.lambda.WorkProcessor
import common.AnimationBounds
import common.WorkRecord
import foreground.ForegroundIntents
import futures.Cancelled
import futures.ResultFuture
import misc.Utils
import notices.ForegroundNotice
import app.crash.CrashShieldKt as CrashShield
import states.WorkStates
import work.ForegroundUpdater
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Reader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class TaskRunnable(
    val payload: Any?,
    val target: Any?,
    val id: Any?,
    val data: Any?,
    val context: Any?,
    val kind: Int
) : Runnable {

    /**
     * Slot mapping for the HTTP job: the condition goes in payload, the lock in context, the JSON
     * key in data and the result ref in id.
     */
    constructor(
        target: URL,
        id: Ref.ObjectRef<String?>,
        data: String,
        context: ReentrantLock,
        payload: Condition
    ) : this(payload, target, id, data, context, 2)

    override fun run() {
        when (this.kind) {
            0 -> {
                val view: View = this.target as View
                val bounds: AnimationBounds = this.data as AnimationBounds
                InsetsAnimations.dispatchOnStart(view, bounds)
                (this.context as ValueAnimator).start()
            }

            1 -> {
                try {
                    // A cancelled future skips the foreground work but still receives set(null)
                    // afterwards.
                    if ((this.target as ResultFuture).state !is Cancelled) {
                        val idString: String = (this.id as UUID).toString()
                        val workSpec: WorkRecord? = (this.payload as ForegroundUpdater).workSpecs.findSpec(idString)
                        // A missing spec, or one already in a finished state, is rejected; the
                        // throw is caught below and delivered to the future through setException.
                        if (workSpec == null || WorkStates.isFinished(workSpec.state)) {
                            throw IllegalStateException(
                                "Calls to setForegroundAsync() must complete before a ListenableWorker signals " +
                                        "completion of work by returning an instance of Result."
                            )
                        } else {
                            ((this.payload as ForegroundUpdater).processor as WorkProcessor).startForeground(idString, this.data as ForegroundNotice)
                            // The notify intent combines the spec's generational id with the
                            // notice, and the context starts it as a service.
                            val intent: Intent =
                                ForegroundIntents.notifyIntent(
                                    this.context as Context,
                                    Utils.generationalId(workSpec),
                                    this.data as ForegroundNotice
                                )
                            (this.context as Context).startService(intent)
                        }
                    }

                    (this.target as ResultFuture).set(null)
                } catch (error: Throwable) {
                    (this.target as ResultFuture).setException(error)
                }
            }

            else -> {
                val signal: Condition = this.payload as Condition
                val lock: ReentrantLock = this.context as ReentrantLock
                // Once this runnable is marked crashed, the whole fetch is skipped and the
                // condition is never signalled.
                if (!CrashShield.isCrashed(this)) {
                    try {
                        val connection: HttpURLConnection =
                            (this.target as URL).openConnection() as HttpURLConnection
                        try {
                            try {
                                val charset: Charset = Charsets.UTF_8
                                val reader: Reader =
                                    InputStreamReader(connection.inputStream, charset)
                                // An InputStreamReader is never a BufferedReader, so this always
                                // wraps it with an 8192-char buffer.
                                val buffered: BufferedReader =
                                    if (reader is BufferedReader) reader else BufferedReader(
                                        reader,
                                        8192
                                    )
                                val text: String =
                                    com.bumptech.glide.d_2.Z(buffered)

                                // optString returns its default for a missing key, so the ref is
                                // still assigned.
                                connection.inputStream.close()
                                (this.id as Ref.ObjectRef<String?>).element =
                                    JSONObject(text).optString(this.data as String)
                            } catch (e: Exception) {
                                // the result stays unset; the waiting thread is still signalled
                            }
                        } finally {
                            // The finally block runs even when the read or parse fails, so the
                            // connection is closed and a waiter is woken. Condition.signal
                            // requires the lock to be held, hence withLock.
                            connection.disconnect()
                            lock.withLock { signal.signal() }
                        }
                    } catch (error: Throwable) {
                        // A failure outside the inner try, such as openConnection throwing, marks
                        // this runnable crashed; the finally block is never entered, so no signal
                        // is sent.
                        CrashShield.markCrashed(this, error)
                    }
                }
            }
        }
    }
}
