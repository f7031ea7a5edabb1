/*
 * Reports which notification channels in one fixed channel group the user has switched off. It
 * reads that group through NotificationManagerCompat and returns the ids of the channels whose
 * importance is zero.
 */
package com.yandex.passport.internal.push;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DisabledChannelsProvider {
    public final NotificationManagerCompat notificationManager;

    public DisabledChannelsProvider(Context context) {
        D5.a_2.n(context, "context");
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    /**
     * Returns channel id strings. For a group with channels a (importance 0) and b (importance 3),
     * the result is [a]. A missing group or a null channel list yields the shared empty list
     * rather than a new one.
     */
    public final List getDisabledChannelIds() {
        NotificationChannelGroup notificationChannelGroup = this.notificationManager.getNotificationChannelGroup("com.yandex.passport");
        List<NotificationChannel> channels;
        if (notificationChannelGroup != null) {
            channels = notificationChannelGroup.getChannels();
        } else {
            channels = null;
        }
        if (channels == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        // Importance 0 means the user turned the channel off
        ArrayList disabledChannels = new ArrayList();
        for (NotificationChannel channel : channels) {
            if (channel.getImportance() == 0) {
                disabledChannels.add(channel);
            }
        }
        // Capacity is sized to the filtered list, so no resizing happens while the ids are copied.
        ArrayList channelIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(disabledChannels, 10));
        Iterator iterator = disabledChannels.iterator();
        while (iterator.hasNext()) {
            channelIds.add(((NotificationChannel)iterator.next()).getId());
        }
        return channelIds;
    }
}
