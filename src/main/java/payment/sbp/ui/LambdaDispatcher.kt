/*
 * Runs one of many small behaviours behind a single one-argument function object, chosen by kind,
 * with target cast to the type that kind expects. invoke switches on kind, and several kinds hand
 * off to describeElement, handleError, consumeNode or buildDescriptor, which switch on kind again,
 * so kind and target type must agree in both places or a ClassCastException follows. The
 * behaviours react to payment status, route payment methods, report analytics, step network
 * chains, refresh feature flags into preferences, build serialization descriptors and check a
 * signed certificate transparency log list.
 */
package payment.sbp.ui

import android.util.Base64
import app.analytics.DefaultEventReporter
import app.analytics.Events
import app.analytics.ExperimentsResult
import app.analytics.FlagEntries
import app.async.PendingSignal
import app.challenge.ChallengeModel
import app.compat.MapCompat
import app.crypto.PublicKeyDecoder
import app.experiments.ExperimentsObserver
import app.expression.ConfigurationFlagCollector
import app.expression.FlagCache
import app.expression.FlagLambdas
import app.expression.FlagSources
import app.expression.FlagsHolder
import app.expression.FlagsRegistry
import app.expression.FlagsResponse
import app.jsontree.JsonTreeWriter
import app.paymentsheet.ui.PaymentMethodViewModel
import app.methods.ArgumentPair
import app.methods.PaymentMethodItem
import app.network.HttpRequest
import app.network.MapMergeAction
import app.network.ParamsBuilder
import app.network.PrefsEditorWrapper
import app.network.RegisteredFlags
import app.network.RequestChain
import app.network.RequestInterceptor
import app.network.StringEntry
import app.network.ValueCollector
import app.ranges.IndexRange
import app.runtime.DescriptorBuilders
import app.sync.CompletionCallback
import app.text.StringRanges
import app.text.TextCharsets
import app.webview2.WebFlagAdapter
import ct.loglist.LogListValid
import ct.loglist.LogServer
import ct.loglist.RawLogListFailure
import ct.loglist.RawLogListResult
import ct.loglist.RawLogListSuccess
import ct.parser.LogListJsonParser
import ct.parser.LogListParser
import ct.result.InvalidKeyError
import ct.result.LogListDownloadError
import ct.result.LogListDownloadFailed
import ct.result.LogListJsonFailed
import ct.result.LogListSignatureFailed
import ct.result.LogListSignatureInvalid
import ct.result.LogListSignatureValid
import ct.result.LogListUnavailable
import ct.result.LogServerKeyFailed
import ct.result.MissingAlgorithmError
import ct.result.SignatureDownloadError
import ct.result.SignatureDownloadFailed
import ct.result.SignatureNotMatched
import ct.result.SignatureVerifyError
import ct.verify.LogListVerifier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import ru.domesticroots.dallera.internal.loglist.model.v2.LogListV2
import ru.domesticroots.dallera.internal.loglist.model.v2.State
import serialization.context.ContextualKind
import serialization.context.DescriptorBuilder
import serialization.context.DescriptorLambdas
import serialization.context.SerialGroup
import serialization.polymorphic.PolymorphicHandler
import serialization.polymorphic.SerializationError
import serialization.primitives.ObjectInstanceSerializer
import serialization.primitives.StringDescriptorHolder
import serialization.primitives.TripleValueSerializer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException

// Shared callback object; [kind] selects which behaviour runs for the given [target].
class LambdaDispatcher(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Formats an element as "name: serialName"; for example an element named id whose descriptor
     * has serial name kotlin.Int gives "id: kotlin.Int". Kind 18 reads the parallel elementNames
     * and elementDescriptors lists of a SerialGroup, every other kind reads a SerialDescriptor,
     * and an index outside the element range fails in the list or descriptor.
     */
    fun describeElement(index: Int): String {
        return when (kind) {
            18 -> {
                val g = target as SerialGroup
                "${g.elementNames[index]}: ${g.elementDescriptors[index].serialName}"
            }
            else -> {
                val descriptor = target as SerialDescriptor
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
        }
    }

    /**
     * The error itself is not read: kind 14 completes the PendingSignal with Unit and kind 15
     * calls onComplete. Any other kind throws ClassCastException when a target exists and
     * NullPointerException when it is null.
     */
    fun handleError(error: Throwable) {
        when (kind) {
            14 -> {
                val requestResult = target as PendingSignal
                requestResult.complete(Unit)
            }
            15 -> {
                val callback = target as CompletionCallback
                callback.onComplete()
            }
            else -> {
                if (target != null) throw ClassCastException()
                throw NullPointerException()
            }
        }
    }

    /**
     * Kind 22 writes the element into the JsonTreeWriter under the tag on top of its tagStack, so
     * a tag must already be pushed or last() throws NoSuchElementException. Other kinds store it
     * in an ObjectRef, replacing any earlier value, so only the last element passed survives.
     */
    fun consumeNode(json: kotlinx.serialization.json.JsonElement) {
        when (kind) {
            22 -> {
                val builder = target as JsonTreeWriter
                builder.putElement(builder.tagStack.last() as String, json)
            }
            else -> {
                val holder = target as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                holder.element = json
            }
        }
    }

    /**
     * Kind 17 describes a polymorphic value as a string "type" element plus a contextual "value"
     * element named after the base class, e.g. base class Payment gives
     * "kotlinx.serialization.Polymorphic<Payment>". Kind 19 only copies annotations. Other kinds
     * add first, second and third in that order, fixing their element indices at 0, 1 and 2.
     */
    fun buildDescriptor(builder: DescriptorBuilder) {
        when (kind) {
            17 -> {
                builder.element("type", StringDescriptorHolder.descriptor)
                val polyTarget = target as PolymorphicHandler
                val valueDescriptor = DescriptorBuilders.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${(polyTarget.baseClass as kotlin.reflect.KClass<*>).simpleName}>",
                    ContextualKind.instance,
                    arrayOf<SerialDescriptor>(),
                    DescriptorLambdas.defaultBuilder
                )
                builder.element("value", valueDescriptor)
                builder.annotations = polyTarget.annotationList
            }
            19 -> {
                val annotations = (target as ObjectInstanceSerializer).annotationList as List<Annotation>
                builder.annotations = annotations
            }
            else -> {
                val triple = target as TripleValueSerializer
                builder.element("first", triple.firstSerializer.descriptor)
                builder.element("second", triple.secondSerializer.descriptor)
                builder.element("third", triple.thirdSerializer.descriptor)
            }
        }
    }

    /**
     * Every number without its own branch, including ones not listed here, falls into the final
     * log list branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // LimitReachedState shows message 10 and FailedState message 11 on the
            // SbpStatusFragment; any other state leaves the screen unchanged.
            0 -> {
                val uid = p1 as Uid
                val fragment = target as SbpStatusFragment
                if (uid is LimitReachedState) {
                    fragment.showMessage(10)
                } else if (uid is FailedState) {
                    fragment.showMessage(11)
                }
                return Unit
            }
            1 -> {
                // Kind 1 spreads an ArgumentPair into a two-argument consumer, first then second.
                val pair = p1 as ArgumentPair
                val consumer = target as (Any?, Any?) -> Unit
                consumer(pair.first, pair.second)
                return Unit
            }
            2 -> {
                val uidList = p1 as List<*>
                val model = target as PaymentMethodViewModel
                model.methods = uidList.toMutableList()
                // Exactly one method is selected at once, with false; zero or several show the
                // list, so first() is only reached when an element exists.
                if (model.methods.size == 1) {
                    model.selectMethod(model.methods.first() as PaymentMethodItem, false)
                } else {
                    model.showMethods()
                }
                return Unit
            }
            3 -> {
                // Kind 3 reports a result event carrying the partner-done flag through the
                // challenge model's reporter.
                val partnerDone = p1 as Boolean
                val challenger = target as ChallengeModel
                val eventReporter = challenger.reporter
                val msg = Events.resultEvent(3, partnerDone, 0)
                (eventReporter as DefaultEventReporter).report(msg)
                return Unit
            }
            4 -> {
                val result = p1 as ExperimentsResult
                val sink = target as ExperimentsObserver
                val sinkReporter = sink.reporter
                val reporter = result.expBoxes
                val flags = result.flags
                // Each flag becomes "name: value", e.g. flag dark with value on gives "dark: on".
                // The list goes under feature_flags beside exp_boxes in one active_experiments
                // event, and only after reporting is each flag added to FlagCache.shared.
                val flagList = ArrayList<String>()
                for (flag in flags) {
                    flagList.add("${flag.name}: ${flag.value}")
                }
                val payload = ParamsBuilder()
                payload.putString("exp_boxes", reporter)
                payload.putValue(Events.listValue(flagList), "feature_flags")
                val msg = Events.event("active_experiments", payload)
                (sinkReporter as DefaultEventReporter).report(msg)
                for (flag in flags) {
                    val cache = FlagCache.shared
                    val source = FlagSources.primary
                    cache.add(FlagEntries.entryOf(flag.name, flag.value))
                }
                return Unit
            }
            5 -> {
                val store = target as RegisteredFlags
                // Kind 5 is a membership test: true only when p1 is one of the registered names.
                return (store.names as Collection<Any?>).contains(p1)
            }
            6 -> {
                // Kind 6 ignores its argument and returns the same target every time.
                return target
            }
            7 -> {
                // Kind 7 runs the request through the interceptor's next handler and kind 8 lets
                // the chain proceed; both return that result unchanged.
                val request = p1 as HttpRequest
                val producer = target as RequestInterceptor
                return producer.next.execute(request)
            }
            8 -> {
                val request = p1 as HttpRequest
                val producer = target as RequestChain
                return producer.proceed(request)
            }
            9 -> {
                // Kind 9 wraps each string in a StringEntry and appends it, keeping arrival order.
                val url = p1 as String
                val str = target as ValueCollector
                str.values.add(StringEntry(url))
                return Unit
            }
            10 -> {
                // Kind 10 applies a flags response in a fixed order: store configurations, clear
                // and rebuild the live values from the store's source, collect every
                // configuration's flags, pass them through registeredFlags, merge them into one
                // map, convert through the serializer and log the result. Each step reads the map
                // the previous one built.
                val feVal = p1 as FlagsResponse
                val flagsHolder = target as FlagsHolder
                flagsHolder.configurations = feVal.configurations
                val flagStore = flagsHolder.store
                (flagStore.values as MutableMap<*, *>).clear()
                val boolFlags = LinkedHashMap<Any?, Any?>()
                MapCompat.forEach((flagStore.source as com.facebook.c_2).a(), WebFlagAdapter(flagStore, 8, boolFlags))
                MapCompat.forEach(boolFlags, com.yandex.passport.internal.ui.domik.common.g_2(7, flagStore))
                val configFlags = LinkedHashMap<Any?, Any?>()
                for (item in flagsHolder.configurations) {
                    MapCompat.forEach(item.flags, ConfigurationFlagCollector(configFlags, item))
                }
                val featureFlags = flagsHolder.featureFlags
                val rawBool = featureFlags.registeredFlags
                val textFlags = ArrayList<Any?>()
                MapCompat.forEach(configFlags, WebFlagAdapter(rawBool, 6, textFlags))
                val extra = LinkedHashMap<Any?, Any?>()
                for (text in textFlags) {
                    // All per-configuration maps fold into the single extra map, in configuration
                    // order.
                    MapCompat.forEach(text as Map<*, *>, MapMergeAction(extra, 4))
                }
                val rawInt = featureFlags.serializer
                val intFlags = LinkedHashMap<Any?, Any?>()
                MapCompat.forEach(extra, WebFlagAdapter(rawInt, 7, intFlags))
                val combined = LinkedHashMap<Any?, Any?>()
                MapCompat.forEach(intFlags, WebFlagAdapter(combined, 4, FlagLambdas.valueMapper))
                val editorStore = featureFlags.logger
                editorStore.log(combined)
                val intStore = featureFlags.storage
                val prefEditor = intStore.prefs.preferences.edit()
                val listEditor = PrefsEditorWrapper(prefEditor)
                // Stored entries are checked against extra and every change goes through one
                // editor, committed once by apply.
                MapCompat.forEach(intStore.readAll(), WebFlagAdapter(extra, 5, listEditor))
                prefEditor.apply()
                // Editor.apply updates the in-memory preference values at once and writes to disk
                // later, so a read of the same preferences here already sees the edits above.
                val pairTarget = intStore.readAll()
                val flagsPair = LinkedHashMap<Any?, Any?>()
                MapCompat.forEach(pairTarget, WebFlagAdapter(rawInt, 7, flagsPair))
                editorStore.log(flagsPair)
                val expBoxes = feVal.logs as Map<*, *>
                editorStore.log(expBoxes)
                // The holder is published only as the last step, after store, preferences and logs
                // are updated.
                FlagsRegistry.current = flagsHolder
                return Unit
            }
            11 -> {
                // The collection itself prints as "(this Collection)" so a collection containing
                // itself does not recurse while printing; null prints as "null".
                if (p1 === target) return "(this Collection)"
                return p1.toString()
            }
            13 -> {
                val groupRes = p1 as IndexRange
                // Kind 13 cuts the text at the given IndexRange.
                val text = target as CharSequence
                return StringRanges.substring(text, groupRes)
            }
            14 -> {
                // Kinds 14 and 15 treat p1 as a Throwable and only signal completion through
                // handleError.
                handleError(p1 as Throwable)
                return Unit
            }
            15 -> {
                handleError(p1 as Throwable)
                return Unit
            }
            17 -> {
                // Kinds 17, 19 and 21 fill the builder through buildDescriptor, 18 and 20 format
                // an element through describeElement, and 22 and 23 pass JSON to consumeNode.
                val nb = p1 as DescriptorBuilder
                buildDescriptor(nb)
                return Unit
            }
            18 -> {
                val index = (p1 as Number).toInt()
                return describeElement(index)
            }
            19 -> {
                val nb = p1 as DescriptorBuilder
                buildDescriptor(nb)
                return Unit
            }
            20 -> {
                val index = (p1 as Number).toInt()
                return describeElement(index)
            }
            21 -> {
                val nb = p1 as DescriptorBuilder
                buildDescriptor(nb)
                return Unit
            }
            22 -> {
                val jsonNode = p1 as kotlinx.serialization.json.JsonElement
                consumeNode(jsonNode)
                return Unit
            }
            23 -> {
                val jsonNode = p1 as kotlinx.serialization.json.JsonElement
                consumeNode(jsonNode)
                return Unit
            }
            24 -> {
                // Kind 24 returns the same serializer whatever the argument.
                val serializer = target as KSerializer<*>
                return serializer
            }
            else -> {
                // Checks the log list signature, then keeps the usable logs as servers.
                val outcome = p1 as RawLogListResult
                val verifier = target as com.yandex.passport.internal.ui.social.gimap.a_2
                return when (outcome) {
                    is RawLogListSuccess -> {
                        val sigVerifier = verifier.a as LogListVerifier
                        val payload = outcome.logList
                        val verifyResult = run {
                            val sig = outcome.signature
                            // A missing signature counts as not matched, so an unsigned list never
                            // reaches parsing.
                            if (sig == null) {
                                SignatureNotMatched
                            } else {
                                try {
                                    // The raw payload bytes are verified with SHA256withRSA
                                    // against the verifier's public key; each checked exception
                                    // becomes its own result instead of escaping.
                                    val signer = Signature.getInstance("SHA256withRSA")
                                    signer.initVerify(sigVerifier.publicKey as PublicKey)
                                    signer.update(payload)
                                    if (signer.verify(sig)) LogListSignatureValid else SignatureNotMatched
                                } catch (e: SignatureException) {
                                    SignatureVerifyError(e)
                                } catch (e: InvalidKeyException) {
                                    InvalidKeyError(e)
                                } catch (e: NoSuchAlgorithmException) {
                                    MissingAlgorithmError(e)
                                }
                            }
                        }
                        when (verifyResult) {
                            is LogListSignatureValid -> {
                                val parser = verifier.b as LogListParser
                                // Only a validly signed payload gets here, and the same verified
                                // bytes are decoded as text and parsed as LogListV2.
                                val jsonStr = String(payload, TextCharsets.DEFAULT)
                                parser as LogListJsonParser
                                // This return and those in map below leave invoke itself, since
                                // run and map are inline, so a parse failure or one bad key yields
                                // a failure result and no partial list.
                                val logList = try {
                                    LogListJsonParser.json.decode(LogListV2.serializer(), jsonStr) as LogListV2
                                } catch (e: SerializationError) {
                                    return LogListJsonFailed(e)
                                }
                                // Logs from all operators are flattened, then logs with no state
                                // or a Pending or Rejected state are dropped; e.g. operators with
                                // two and one logs give three, and one Pending leaves two.
                                val logs = logList.operators.flatMap { it.logs }
                                val validLogs = logs.filter { it.state != null && it.state !is State.Pending && it.state !is State.Rejected }
                                val certs = validLogs.map { log ->
                                    val keyBytes = Base64.decode(log.key, 0)
                                    // Retired and ReadOnly logs pass their state timestamp as
                                    // disqTime; other kept states pass null.
                                    val disqTime = if (log.state !is State.Retired && log.state !is State.ReadOnly) {
                                        null
                                    } else {
                                        log.state?.timestamp
                                    }
                                    // A key that fails to decode returns LogServerKeyFailed with
                                    // that key's text, abandoning the whole list.
                                    val publicKey = try {
                                        PublicKeyDecoder.decode(keyBytes)
                                    } catch (e: InvalidKeySpecException) {
                                        return LogServerKeyFailed(e, log.key)
                                    } catch (e: NoSuchAlgorithmException) {
                                        return LogServerKeyFailed(e, log.key)
                                    } catch (e: IllegalArgumentException) {
                                        return LogServerKeyFailed(e, log.key)
                                    }
                                    LogServer(publicKey, disqTime)
                                }
                                LogListValid(certs)
                            }
                            is LogListSignatureInvalid -> LogListSignatureFailed(verifyResult)
                        }
                    }
                    is RawLogListFailure -> {
                        // Download failures keep their cause in the matching error; any other
                        // failure becomes LogListUnavailable.
                        if (outcome is LogListDownloadFailed) {
                            LogListDownloadError(outcome.cause)
                        } else if (outcome is SignatureDownloadFailed) {
                            SignatureDownloadError(outcome.cause)
                        } else {
                            LogListUnavailable
                        }
                    }
                }
            }
        }
    }
}
