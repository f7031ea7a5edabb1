/*
 * A two-argument callback whose three stored objects and both arguments change meaning with kind.
 * Each is cast in invoke to the type its branch needs, so callers must pair every kind with
 * matching captures and arguments.
 */
package com.yandex.passport.internal.ui.domik.sms

import androidx.collection.ArrayMap
import com.yandex.passport.internal.analytics.AnalyticsEventType
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.analytics.AuthEvent
import com.yandex.passport.internal.ui.domik.DomikReloginHelper
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.DomikTrack
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.expression.SharedPrefsStore
import app.network.PreferencesEditor
import java.util.LinkedHashSet

/**
 * Kind 0 reports a successful phonish authorization and publishes the result;
 * any other kind adds a value to a string set kept in shared preferences.
 */
class SmsResultLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val regTrack = p1 as DomikTrack
                val domikResult = p2 as DomikResult
                val eventReporter = first as EventReporter
                val startParams = ArrayMap<String, String>(0)
                startParams["message"] = "onSuccessPhonishAuth:start"
                val event = AnalyticsEventType.LOG_MESSAGE
                // The same sender and event type serve both the start and end log messages, which
                // bracket the reporting and the result publishing.
                val analyticsReporter = eventReporter.sender
                analyticsReporter.send(event, startParams)
                (second as SmsCodeViewModel).statefulReporter.reportEvent(AuthEvent.successPhonishAuth)
                val reloginHelper = third as DomikReloginHelper
                val statefulReporter = reloginHelper.statefulReporter
                val unsubscribeMailingStatus = regTrack.unsubscribeMailing
                // The screen event carries the track's unsubscribe-mailing value under the
                // unsubscribe_from_maillists key.
                statefulReporter.reportScreenEvent(
                    statefulReporter.currentScreen,
                    15,
                    mapOf("unsubscribe_from_maillists" to unsubscribeMailingStatus.value)
                )
                // Publishing the result to the common view model happens before the end message is
                // sent.
                reloginHelper.commonViewModel.successResult.value = domikResult
                val endParams = ArrayMap<String, String>(0)
                endParams["message"] = "onSuccessPhonishAuth:end"
                analyticsReporter.send(event, endParams)
            }
            else -> {
                // In this branch, p1 is the value to add and p2 the preference key.
                val value = p1 as String
                val key = p2 as String
                val preferences = (first as SharedPrefsStore).prefs
                // An absent key yields this empty default, so the first value added creates a
                // one-element set.
                val defaultValue = LinkedHashSet<String>()
                val stringSet = preferences.a.getStringSet(key, defaultValue)!!
                val values = stringSet.toMutableSet()
                // A duplicate value changes nothing: the flag is left as it was and nothing is put
                // into the editor.
                if (!values.contains(value)) {
                    (second as Ref.BooleanRef).element = true
                    values.add(value)
                    val preferencesEditor = third as PreferencesEditor
                    // This only puts the set into the editor; no commit or apply happens here.
                    preferencesEditor.editor.putStringSet(key, values)
                }
            }
        }
    }
}
