/*
 * Acts as a bound, zero-argument function reference to showConfirmDialog on a
 * DefaultSettingsHolder, and invoke calls it on the bound receiver.
 */
package app.paymentsheet.ui

import kotlin.jvm.internal.FunctionReference
import sdk.settings.DefaultSettingsHolder

internal class ShowConfirmDialogReference(
    private val value: Int,
    instance: DefaultSettingsHolder
) : FunctionReference(
    0,
    instance,
    DefaultSettingsHolder::class.java,
    "showConfirmDialog",
    "showConfirmDialog()V",
    0
), Function0<Any?> {

    override fun invoke() {
        // Both branches make the same call, so value does not change the outcome.
        when (value) {
            0 ->
                (getBoundReceiver() as DefaultSettingsHolder)
                    .showConfirmDialog()

            else ->
                (getBoundReceiver() as DefaultSettingsHolder)
                    .showConfirmDialog()
        }
    }
}
