/*
 * Implements a two-argument function whose behaviour is fixed at construction by kind. The types
 * of targetCollection, callback and both invoke arguments change with kind and are cast when the
 * call is made, so a mismatched pairing throws ClassCastException. Kinds 5 and 7 share updateFlag,
 * and that method splits on kind again. Kind 5 prunes stored string sets, and every other kind
 * decodes the flag into a map. Any kind outside 0–8 fills an array of coroutine context elements.
 */
package app.webview2

import android.net.Uri
import app.bankselection.PaymentViewModel
import app.cardinput.CardInputViewModel
import app.metrica.MetricaEvents
import app.network.FlagStore
import app.network.FlagsLog
import app.network.JsonArrayBuilder
import app.network.EventParams as JsonObject
import app.network.JsonValue
import app.network.OpenStage
import app.network.PreferencesEditor
import app.notification2.ComponentHolder
import app.observer.BindMode
import app.observer.CardInputStatus
import app.payment.EventDispatcher
import app.payment.EventFactory
import app.tasks.TaskRunnable
import common.HashUtils
import app.util.Scheduler
import mapping.scenarioOf
import com.bumptech.glide.ApiUtils
import com.yandex.passport.internal.analytics.AuthEvent
import com.yandex.passport.internal.ui.domik.DomikReloginHelper
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.DomikTrack
import com.yandex.passport.internal.ui.domik.call.CallConfirmViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import payment.AppTarget

// Several unrelated two-argument callbacks share this class; kind selects the one to run
internal class WebFlagAdapter(
    private val targetCollection: Any?,
    private val kind: Int,
    private val callback: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Kind 5 rewrites a preferences entry only when cached values were dropped. The else branch is
     * reached from kind 7 and turns the flag's values into a decoded map entry.
     */
    fun updateFlag(flagsState: OpenStage, flagName: String) {
        when (kind) {
            5 -> {
                // A flag absent from the map is compared against a freshly constructed OpenStage.
                val current = (targetCollection as Map<*, *>)[flagName] as OpenStage? ?: OpenStage()
                val cached = flagsState.appContainer
                // Drops cached values that the current state no longer has
                val kept = Scheduler.filterItems(cached.toMutableList()) { it in current.appContainer }.toSet()
                // Example: cached {a,b,c} and current {a,c} keep {a,c}. Since 2 < 3, the reduced
                // set is written. If all values are kept, nothing is written. If none are kept,
                // the key is removed.
                if (kept.size == 0) {
                    (callback as PreferencesEditor).editor.remove(flagName)
                } else if (kept.size < cached.size) {
                    (callback as PreferencesEditor).editor.putStringSet(flagName, kept)
                }
            }
            else -> {
                // Each value in appContainer becomes an array element. A failed decode is skipped
                // silently, and no map entry is added.
                val builder = JsonArrayBuilder()
                flagsState.appContainer.forEach { builder.add(it) }
                val result = (targetCollection as FlagStore).decoder.decodeArray(builder)
                if (result.isSuccess()) {
                    MetricaEvents.putEntry(callback as Map<*, *>, flagName, result.value())
                }
            }
        }
    }

    override operator fun invoke(
        otherKey: Any?,
        currentKey: Any?
    ) {
        when (kind) {
            0 -> {
                // Both invoke arguments are ignored here. The work runs later on the manager's
                // handler, not inside this call.
                val codec = targetCollection as WebViewManager
                codec.handler.post(TaskRunnable(codec, 21, callback as WebViewSession))
            }
            1 -> {
                val domikTrack = otherKey as DomikTrack
                val domikResult = currentKey as DomikResult

                (targetCollection as CallConfirmViewModel).statefulReporter.reportScreenSuccess(AuthEvent.successPhonishAuth)
                val helper = callback as DomikReloginHelper
                val reporter = helper.statefulReporter
                // The screen-success report and this event are sent before successResult is
                // published, so observers of the result see a state that has already been
                // reported.
                reporter.reportEvent(
                    reporter.eventGroup,
                    15,
                    mapOf("unsubscribe_from_maillists" to domikTrack.unsubscribeMailing.value)
                )
                helper.commonViewModel.successResult.value = domikResult
            }
            2 -> {
                val uri = otherKey as Uri
                val static = currentKey as String?
                val customField = targetCollection as PaymentViewModel

                // The pair is stored before openUri runs, so it stays recorded even if opening
                // throws.
                customField.lastOpenedUri = Pair(uri, static)
                customField.openUri(callback as AppTarget, uri, static)
            }
            3 -> {
                val oldState = otherKey as CardInputStatus
                val newState = currentKey as CardInputStatus
                val viewModel = targetCollection as CardInputViewModel

                // The event fires only on the step from CARD_NUMBER_VALID to CARD_DETAILS in
                // PayAndBind mode. The callback below runs for every transition, and may be null.
                if (viewModel.cardInputMode == BindMode.PayAndBind && newState != oldState &&
                    newState == CardInputStatus.CARD_DETAILS && oldState == CardInputStatus.CARD_NUMBER_VALID
                ) {
                    val eventReporter = viewModel.eventReporter
                    val params = JsonObject()
                    params.put("scenario", HashUtils.scenarioName(scenarioOf(viewModel.mode)))
                    val event = EventFactory.createEvent("card_data_form_cvn_shown", params)
                    (eventReporter as EventDispatcher).dispatchEvent(event)
                }
                (callback as ((CardInputStatus) -> Unit)?)?.invoke(newState)
            }
            // The key is computed by the callback from the second argument, and the first argument
            // becomes the value.
            4 -> MetricaEvents.putEntry(
                targetCollection as Map<*, *>,
                (callback as (Any?) -> Any?).invoke(currentKey),
                otherKey
            )
            5 -> updateFlag(
                flagsState = otherKey as OpenStage,
                flagName = currentKey as String
            )
            6 -> {
                val flagLogs = otherKey as Map<*, *>
                val flagKey = currentKey as String

                // The whole log map is collected when the target's container holds the flag key.
                // Otherwise the map is dropped.
                if ((targetCollection as OpenStage).appContainer.contains(flagKey)) {
                    (callback as MutableList<Any?>).add(flagLogs)
                }
            }
            7 -> updateFlag(
                flagsState = otherKey as OpenStage,
                flagName = currentKey as String
            )
            8 -> {
                val flagName = currentKey as String?
                if (otherKey is String) {
                    val flagStore = (targetCollection as ComponentHolder).secondary as FlagStore
                    // Non-string input skips all of this silently. Only a decoded JSON object that
                    // has a value field is stored.
                    val result = flagStore.decoder.decode(otherKey)
                    if (result.isSuccess()) {
                        val decoded = result.value() as JsonValue?
                        val value = if (decoded is JsonObject) decoded.map["value"] as JsonValue? else null
                        if (value != null) {
                            MetricaEvents.putEntry(callback as Map<*, *>, flagName, value)
                        } else {
                            FlagsLog.warn("Couldn't deserialize value for flag \"$flagName\":\n${ApiUtils.toDebugString(result.value() as JsonValue?)}")
                        }
                    } else {
                        val error = result.error
                        // The failed result is assumed to carry an error. A null error throws
                        // NullPointerException here.
                        FlagsLog.warn("Couldn't deserialize value for flag \"$flagName\":\n${error!!.message}")
                    }
                }
            }
            else -> {
                // The IntRef serves as a shared cursor: each call writes one slot and then
                // advances it. The array must have room for every call.
                val element = currentKey as CoroutineContext.Element
                (targetCollection as Array<CoroutineContext?>)[(callback as Ref.IntRef).element++] = element
            }
        }
    }
}
