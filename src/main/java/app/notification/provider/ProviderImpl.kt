package app.notification.provider

import android.content.Context
import app.notification.ChannelType

/**
 * The notification provider built by the app component from the update-storage flag, the
 * application context and the notification channels. It is enabled only when the flag is present
 * and there is a channel to post to.
 */
class ProviderImpl(
    val hasStorageFlag: Boolean,
    val context: Context,
    val channels: List<ChannelType>,
) : NotificationProvider {
    override fun isEnabled(): Boolean = hasStorageFlag && channels.isNotEmpty()
}
