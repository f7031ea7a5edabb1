/*
 * Packs several unrelated background jobs into one Runnable: run() casts the four untyped slots to
 * whatever the job selected by kind expects. Kind 0 closes a cascading popup's menu and may
 * perform a submenu item's action. Kind 1 applies constraint-proxy flags from a broadcast Intent
 * and finishes the pending broadcast in a finally block. Kind 2 runs a suggestion prediction and
 * caches its label. Every other kind passes a Callable's result or failure to one of two
 * callbacks. Each slot must hold the type its branch casts to.
 */
package app.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.work.impl.background.systemalarm.ConstraintProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import appinfo.AppInfo
import com.facebook.FacebookSdk
import app.crash.CrashShieldKt as CrashShield
import ml.ModelManager
import org.json.JSONObject
import popup.PopupHolder
import suggestions.FeatureExtractor
import suggestions.PredictionCache
import suggestions.SuggestionListener
import work.WorkLogger
import workutils.ComponentStates
import java.util.Locale
import java.util.concurrent.Callable

// The last argument selects which of the tasks below run() performs.
class BackgroundTask(
      val fourth: Any?,
      val first: Any?,
      val second: Any?,
      val third: Any?,
      val kind: Int
) :Runnable{

      /**
       * Maps the suggestion arguments onto the slots for kind 2: key goes to fourth, listener to
       * first, JSON to second and text to third.
       */
      @Suppress("unused")
      constructor(
            listener: SuggestionListener,
            json: JSONObject,
            text: String, key: String)
                  :this(key,listener,json,text,2)

      override fun run() {
            // Any kind other than 0, 1 or 2 takes the last branch. There, an exception thrown by
            // first's a() is caught just like one from the Callable and is handed to third's a().
            when(kind){
                  0 -> {
                        val fg = first as ClickHandler?
                        if(fg!=null){
                              // closeImmediately is set only for the duration of close(false) and
                              // cleared right after, so no other close of the same popup sees it.
                              val e = fourth as PopupHolder
                              (e.popup as CascadingPopup).closeImmediately = true
                              fg.menu.close(false)
                              (e.popup as CascadingPopup).closeImmediately = false
                        }
                        val s = second as MenuItem
                        // Disabled items and items without a submenu get no action; otherwise
                        // third performs the item with the arguments null and 4.
                        if(s.isEnabled && s.hasSubMenu()){
                              (third as PassportException).
                              performItemAction(s, null, 4)
                        }
                  }
                  1 -> try {
                        // A missing extra reads as false, so an Intent carrying only
                        // KEY_BATTERY_NOT_LOW_PROXY_ENABLED=true enables BatteryNotLowProxy and
                        // disables the other three proxies.
                        val b = (first as Intent).getBooleanExtra(
                              "KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                        val b1 = first.getBooleanExtra(
                              "KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                        val b2 = first.getBooleanExtra(
                              "KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                        val b3 = first.getBooleanExtra(
                              "KEY_NETWORK_STATE_PROXY_ENABLED", false)
                        WorkLogger.get()
                        val i = ConstraintProxyUpdateReceiver.a
                        ComponentStates.setComponentEnabled(second as Context?, ConstraintProxy.BatteryNotLowProxy::class.java,b)
                        ComponentStates.setComponentEnabled(second, ConstraintProxy.BatteryChargingProxy::class.java,b1)
                        ComponentStates.setComponentEnabled(second, ConstraintProxy.StorageNotLowProxy::class.java, b2)
                        ComponentStates.setComponentEnabled(second, ConstraintProxy.NetworkStateProxy::class.java, b3)
                  } finally {
                        (third as BroadcastReceiver.PendingResult).finish()
                  }
                  2 -> if(!CrashShield.isCrashed(this@BackgroundTask))
                        try {
                              // A null app name throws NullPointerException, which the Exception
                              // handler below swallows, so the task ends without a prediction.
                              val appName = AppInfo.getAppName(FacebookSdk.getApplicationContext())
                                    ?: throw NullPointerException(
                                          "null cannot be cast to non-null type java.lang.String")
                              val lowerName = appName.lowercase(Locale.getDefault())
                              val a1 = FeatureExtractor.getDenseFeatures(
                                    lowerName,
                                    (second as JSONObject))
                              val listener = first as SuggestionListener
                              var text: String? = null
                              // The view text read is guarded on its own. A throw marks
                              // SuggestionListener as crashed and leaves text null, and the text
                              // feature is still built with that null.
                              if (!CrashShield.isCrashed(SuggestionListener::class.java)) {
                                    try {
                                          text = listener.viewText
                                    } catch (e: Throwable) {
                                          CrashShield.markCrashed(SuggestionListener::class.java, e)
                                    }
                              }
                              val a2 = FeatureExtractor.getTextFeature(third
                                    as String
                                    ,text, lowerName
                              )
                              // Prediction runs only when dense features exist, with one-row
                              // arrays. The first label is cached under the key even when it is
                              // "other"; only processResult is skipped for that label.
                              if(a1!=null)
                                    ModelManager.predict(
                                          2, arrayOf(a1),
                                          arrayOf(a2))
                                          ?.let { ai ->
                                                val s = ai[0]
                                                PredictionCache.put(fourth as String, s)
                                                if (s != "other") {
                                                      FeatureExtractor.processResult(s,third, a1)
                                                }
                                          }
                        } catch (ignored:Exception) {
                        }
                        catch (e:Throwable){
                              // Exceptions are swallowed by the handler above, so only Errors and
                              // other non-Exception throwables reach here. They are reported
                              // against this task, the same object the isCrashed check at the top
                              // consults.
                              CrashShield.markCrashed(this@BackgroundTask,e)
                        }
                  else -> try {
                        (first as com.yandex.passport.legacy.lx.a_2).a(
                              (second as Callable<*>).call()
                        )
                  } catch (e: Throwable) {
                        // Fatal errors are rethrown instead of being reported.
                        if (e is VirtualMachineError) throw e
                        if (e is ThreadDeath) throw e
                        if (e is LinkageError) throw e
                        (third as com.yandex.passport.legacy.lx.a_2).a(e)
                  }
            }
      }
}
