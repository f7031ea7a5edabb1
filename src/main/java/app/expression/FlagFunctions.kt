/*
 * Holds five separate one-argument functions, chosen by kind and exposed as the companion
 * singletons. Kinds 0 and 1 test a SourceConfig's source type, kind 3 tests whether a list has two
 * or more elements, and kind 4 prefixes a string with "known.". Kind 2 parses a flags response
 * into a Batch of SourceConfig profiles plus top-level logs, and wraps it as an ExecutorProvider
 * success or failure. Every kind casts its argument, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.expression

import app.network.EventParams
import app.network.ExecutorProvider
import app.network.JsonValue
import app.network.ListPayload
import app.network.PaymentError
import com.bumptech.glide.JsonFormatter
import com.bumptech.glide.LogParser
import com.yandex.passport.internal.ui.social.gimap.GimapTrackBuilder

// JSON value kinds: 6 is an object, 7 is an array
internal class FlagFunctions(private val kind: Int) : Function1<Any, Any?> {
    /**
     * Kind 0 matches source type 2, which the parser assigns to "experiment". Any other kind
     * matches type 1, which the parser assigns to "global".
     */
    fun matchesConfig(profile: SourceConfig): Boolean {
        return when (kind) {
            0 -> {
                profile.source == 2
            }

            else -> {
                profile.source == 1
            }
        }
    }

    override fun invoke(it: Any): Any {
        return when (kind) {
            // Kinds 0 and 1 share this call, and matchesConfig switches on kind again to pick the
            // source type.
            0 -> matchesConfig(it as SourceConfig)
            1 -> matchesConfig(it as SourceConfig)
            2 -> {
                val map = it as JsonValue
                // The envelope is checked first. The root must be an object whose "configurations"
                // is an array and whose "logs" is absent or an object; any other shape gives null
                // and so a failure result. For example, {"configurations": [], "logs": 5} fails
                // because logs is a number.
                val data =
                    if (map.kind == 6) {
                        val fields = (map as EventParams).fields
                        val configurations = fields["configurations"]
                        if (configurations != null && configurations.kind == 7) {
                            val logs = fields["logs"]
                            if (logs == null || logs.kind == 6) {
                                GimapTrackBuilder(0).apply {
                                    first = configurations as ListPayload
                                    second = logs
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                val configurations =
                    if (data === null) {
                        null
                    } else {
                        val configurationsArray = data.first as ListPayload
                        val profiles = ArrayList<SourceConfig>()
                        // An entry is kept only if CONTEXT, then MOBMAIL, are objects, "source" is
                        // "global" or "experiment", and "flags" is an object. Any entry that
                        // breaks one of these is skipped silently instead of failing the whole
                        // response.
                        for (item in configurationsArray.values as List<JsonValue>) {
                            var profile: SourceConfig? = null
                            if (item.kind == 6) {
                                val itemObject = item as EventParams
                                val context = itemObject.fields["CONTEXT"]
                                if (context != null && context.kind == 6) {
                                    val mobmail = (context as EventParams).fields["MOBMAIL"]
                                    if (mobmail != null && mobmail.kind == 6) {
                                        val mobmailObject = mobmail as EventParams
                                        val source = mobmailObject.getStringOrNull("source")
                                        if (source != null) {
                                            // An unknown source string maps to 0, and the check
                                            // below drops the entry.
                                            val sourceType =
                                                when (source) {
                                                    "global" -> 1
                                                    "experiment" -> 2
                                                    else -> 0
                                                }
                                            if (sourceType != 0) {
                                                val flags = mobmailObject.fields["flags"]
                                                if (flags != null && flags.kind == 6) {
                                                    val logs = LogParser.parseLogs(mobmailObject.fields["logs"])
                                                    // CONDITION is optional, and a missing one leaves
                                                    // the profile's condition null.
                                                    val condition = itemObject.getStringOrNull("CONDITION")
                                                    profile =
                                                        SourceConfig(
                                                            sourceType,
                                                            condition,
                                                            logs,
                                                            (flags as EventParams).fields
                                                        )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (profile != null) {
                                profiles.add(profile)
                            }
                        }
                        // An empty array, or one whose entries are all skipped, still gives a
                        // successful Batch with no profiles.
                        Batch(
                            profiles,
                            LogParser.parseLogs(data.second as EventParams?)
                        )
                    }
                if (configurations == null) {
                    // The message embeds the whole response as formatted by JsonFormatter.
                    ExecutorProvider.failure(
                        PaymentError(
                            "Failed to parse FlagsResponse:\n" +
                                JsonFormatter.format(map),
                            null
                        )
                    )
                } else {
                    ExecutorProvider.success(configurations)
                }
            }

            // Empty and single-element lists give false.
            3 -> (it as List<*>).size > 1
            else -> "known.".plus(it as String)
        }
    }

    companion object {
        @JvmField
        val TYPE2_CHECK = FlagFunctions(0)

        @JvmField
        val TYPE1_CHECK = FlagFunctions(1)

        @JvmField
        val PARSE_RESPONSE = FlagFunctions(2)

        @JvmField
        val HAS_MULTIPLE = FlagFunctions(3)

        @JvmField
        val KNOWN_KEY = FlagFunctions(4)
    }
}
