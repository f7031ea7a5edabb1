/*
 * Exposes the holder's showConfirmDialog as a no-argument function, usable wherever () -> Unit is
 * expected.
 */
package payment.ui.flow

import sdk.settings.DefaultSettingsHolder

/**
 * Ссылка на showConfirmDialog компонента
 */
internal class ConfirmDialogFunction(
    val kind: Int,
    private val owner: DefaultSettingsHolder,
) : () -> Unit {
    override fun invoke() {
        owner.showConfirmDialog()
    }
}
