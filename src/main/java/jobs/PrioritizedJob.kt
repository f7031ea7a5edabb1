package jobs

/**
 * One way of acknowledging a delivered push. The jobs of one push run in ascending [priority] until
 * one of them reports success; compareTo orders them that way.
 */
interface PrioritizedJob : Comparable<Any?> {
    /** The push this job acknowledges (may be null: the job sends it as given). */
    val pushId: String?

    val priority: Int

    /** Does the job; Boolean.TRUE once the acknowledgement is sent or handed to a worker that sends it. */
    suspend fun doWork(): Any?
}
