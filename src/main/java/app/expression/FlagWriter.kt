/*
 * Builds TaskBase steps from a SendContinuation. Kind 0 ignores its argument, fetches by the push
 * title and combines the result with a ContentLoader. Kind 1 takes a Boolean: true sends the push
 * body and title, and false succeeds at once with Unit. Any other kind converts a file path
 * through the context's converter.
 */
package app.expression

import app.network.ContentLoader
import app.network.ExecutorProvider
import app.network.TaskBase
import app.network.combine
import app.util.convertResult

internal class FlagWriter(private val context: SendContinuation, private val kind: Int) : Function1<Any, TaskBase> {

    override fun invoke(it: Any): TaskBase {
        return when (kind) {
            0 -> {
                // pushData must be a PushData here and in kind 1, or the cast throws
                // ClassCastException.
                val transform = context.pushData as PushData
                context
                    .api
                    .fetch(transform.title)
                    .combine(
                        ContentLoader(
                            context,
                            1,
                            transform.title
                        )
                    )
            }

            1 -> {
                val shouldTransform = it as Boolean
                if (shouldTransform) {
                    val transform = context.pushData as PushData
                    context.api.send(
                        transform.body,
                        transform.title
                    )
                } else {
                    // Skipping the send still yields a completed task, so the chain continues.
                    ExecutorProvider.success(Unit)
                }
            }

            else -> {
                val filePath = it as String
                context.converter.convert(filePath).convertResult()
            }
        }
    }
}
