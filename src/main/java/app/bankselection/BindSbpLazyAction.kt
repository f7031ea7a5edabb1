/*
 * One lambda serves two deferred actions on a BankSelectionFragment, picked by index: 0 returns
 * the fragment's event reporter, any other index runs onAction on its settings holder.
 */
package app.bankselection

import kotlin.jvm.internal.Lambda
import sdk.settings.DefaultSettingsHolder
import payment.dagger.ComponentLookup

class BindSbpLazyAction(
    val owner: BankSelectionFragment,
    val index: Int,
) : Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        when (index) {
            0 -> return ComponentLookup.find(owner).component().eventReporter()
            else -> {
                val prefs = owner.settingsHolder.value
                prefs as DefaultSettingsHolder
                prefs.onAction()
            }
        }
        return Unit
    }
}
