package app.notification.setup

import android.content.Context
import app.notification.ChannelType

/**
 * The setting a notification provider is built in: the application context and, created on
 * first use, the module that lists the notification channels.
 */
class NotificationEnvironment(val context: Context) {
    val module: Lazy<Module> = lazy { Module() }

    class Module {
        /** The channels the app registers (see [app.notification.NotificationHelper]). */
        val channelProvider: Lazy<List<ChannelType>> = lazy { ChannelType.CHANNELS.toList() }
    }
}
