/*
 * Adapts a no-argument callback to the holder's showConfirmDialog, which kind 0 and every other
 * kind both call.
 */
package app.payment.ui

import sdk.settings.DefaultSettingsHolder

class ConfirmDialogCallback(
    private val kind: Int,
    private val receiver: DefaultSettingsHolder
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> receiver.showConfirmDialog()
            else -> receiver.showConfirmDialog()
        }
    }
}
