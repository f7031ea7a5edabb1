/*
 * Handles the passport client's account-removed broadcast. When the removed uid in the extras
 * equals the uid in credential storage, it clears those credentials and posts a dispatch runnable
 * to the web view of every registered AccountChangeListener. Broadcasts with no intent, another
 * action or no extras are ignored.
 */
package com.yandex.go.passport

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.accounts.builder.AppComponentHolder
import app.base.BaseApplication
import app.bouncer.ListenerRegistry
import app.callbacks.DispatchRunnable
import app.locator.AppLocator
import app.webview2.AccountChangeListener
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.UidFactory

class LoginAccountsChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return

        // we care about the action only when an account is removed
        if ("com.yandex.passport.client.ACCOUNT_REMOVED" != intent.action) return

        val extras = intent.extras ?: return

        val applicationContext = context.applicationContext

        // The application context must implement AppComponentHolder; otherwise the receiver throws
        // instead of skipping the event.
        if (applicationContext !is AppComponentHolder) {
            throw IllegalArgumentException("${context.javaClass} must implement AppComponent.Holder")
        }
        val component = (applicationContext as BaseApplication).component

        val credentials = component.credentialsStorage

        val environment = Environment.from(extras.getInt("environment"))
        // The environment integer from the extras is combined with the long uid for UidFactory; a
        // missing uid extra reads as 0 from the Bundle.
        val uid = UidFactory.create(Environment.from(environment.integer), extras.getLong("uid"))

        val platformUid = credentials.uid2

        // Only the removal of the stored account counts: an extras uid of 42 against a stored uid2
        // of 42 clears and notifies, while a uid of 7 leaves everything untouched.
        val shouldLogAccountRemovedEvent = uid.value == platformUid

        if (shouldLogAccountRemovedEvent) {
            credentials.clear()
        }

        if (shouldLogAccountRemovedEvent) {
            @Suppress("UNCHECKED_CAST")
            val listeners = (AppLocator.instance().listenerRegistry as ListenerRegistry).listeners as List<AccountChangeListener>
            for (listener in listeners) {
                val controller = listener.controller
                // Runs later on each web view's thread, not inside onReceive.
                controller.webView.post(DispatchRunnable(23, controller))
            }
        }
    }
}
