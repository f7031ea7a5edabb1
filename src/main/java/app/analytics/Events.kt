package app.analytics

import app.events.PaymentAction
import app.network.EventParams
import app.network.JsonValue
import app.network.ListPayload
import app.payment.EventFactory

/** Builders of the analytics events the SDK's screens and experiments send. */
object Events {
    fun event(name: String, params: EventParams): PaymentAction = EventFactory.create(name, params)

    /** A list of texts as one event value. */
    fun listValue(items: List<String>): JsonValue = ListPayload(items.map { JsonValue.of(it) })

    /** How a challenge step ended: the step, whether it passed, and the attempt it took. */
    fun resultEvent(step: Int, passed: Boolean, attempt: Int): PaymentAction =
        EventFactory.create("challenge_result", EventParams().put("step", step).put("passed", passed).put("attempt", attempt))
}

/** Hands each event to the SDK's event dispatcher. */
class DefaultEventReporter(private val dispatcher: app.payment.EventDispatcher) : app.payment.EventReporter {
    override fun report(event: PaymentAction) {
        dispatcher.dispatchEvent(event)
    }
}

/** One experiment flag and its value. */
class ExperimentFlag(val name: String, val value: String)

/** The experiments the backend put the user in: the boxes' text and the flags they set. */
class ExperimentsResult(val expBoxes: String, val flags: List<ExperimentFlag>)

/** Flag entries as the flag cache keeps them. */
object FlagEntries {
    fun entryOf(name: String, value: String): Pair<String, String> = name to value
}
