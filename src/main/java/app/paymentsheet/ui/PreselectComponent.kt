package app.paymentsheet.ui

import com.yandex.payment.sdk.ui.preselect.PreselectActivity

/**
 * The sheet's view of the screen that hosts it (PreselectAction kind 0 reaches the host through
 * it): the config component, whose component is the hosting activity.
 */
class PreselectComponent(private val activity: PreselectActivity) {
    fun getConfigComponent(): ConfigComponent = ConfigComponent(activity)

    class ConfigComponent(@JvmField val component: PreselectActivity)
}
