// Stand-in for outside code (a certificate-transparency library's log list v2 model): the
// classes and members the app calls, written from those calls. Reads a log list of the form
// {"operators": [{"logs": [{"key": base64 DER, "state": {"usable": {"timestamp":
// RFC 3339}}}]}]}.
package ru.domesticroots.dallera.internal.loglist.model.v2

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

@Serializable
data class LogListV2(
    val operators: List<Operator>,
)

@Serializable
data class Operator(
    val logs: List<Log> = emptyList(),
)

@Serializable
data class Log(
    val key: String,
    @Serializable(with = StateSerializer::class) val state: State? = null,
)

/**
 * A log's state and the time (ms) it entered it. In JSON the state's name is the key of a
 * one-entry object.
 */
@Serializable
sealed class State {
    abstract val timestamp: Long

    @Serializable @SerialName("pending")
    data class Pending(@Serializable(with = Rfc3339::class) override val timestamp: Long) : State()

    @Serializable @SerialName("qualified")
    data class Qualified(@Serializable(with = Rfc3339::class) override val timestamp: Long) : State()

    @Serializable @SerialName("usable")
    data class Usable(@Serializable(with = Rfc3339::class) override val timestamp: Long) : State()

    @Serializable @SerialName("readonly")
    data class ReadOnly(@Serializable(with = Rfc3339::class) override val timestamp: Long) : State()

    @Serializable @SerialName("retired")
    data class Retired(@Serializable(with = Rfc3339::class) override val timestamp: Long) : State()

    @Serializable @SerialName("rejected")
    data class Rejected(@Serializable(with = Rfc3339::class) override val timestamp: Long) : State()
}

/**
 * A host name as the log list gives it.
 */
data class Hostname(val value: String)

/** {"usable": {...}} is read as {"type": "usable", ...}. */
object StateSerializer : JsonTransformingSerializer<State>(State.serializer()) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        if (element !is JsonObject || element.isEmpty()) return element
        val type = element.keys.first()
        val fields = element[type] as? JsonObject ?: JsonObject(emptyMap())
        return JsonObject(fields + ("type" to JsonPrimitive(type)))
    }
}

/** RFC 3339 date-time text as epoch milliseconds. */
object Rfc3339 : KSerializer<Long> {
    override val descriptor = PrimitiveSerialDescriptor("Rfc3339", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Long =
        OffsetDateTime.parse(decoder.decodeString()).toInstant().toEpochMilli()

    override fun serialize(encoder: Encoder, value: Long) =
        encoder.encodeString(java.time.Instant.ofEpochMilli(value).toString())
}
