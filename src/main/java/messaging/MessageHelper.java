package messaging;

import android.os.Bundle;

import com.google.firebase.messaging.NotificationParams;

/**
 * The notification fields of a push message's data ("gcm.n." keys), read through Firebase's
 * NotificationParams.
 */
public final class MessageHelper extends NotificationParams {
    private final Bundle data;

    public MessageHelper(Bundle data) {
        super(data);
        this.data = data;
    }

    /** The localization arguments of key (its "_loc_args" array), or null. */
    public Object[] getArray(String key) {
        return getLocalizationArgsForKey(key);
    }

    /** Reads the settings read last: the vibrate timings (the light settings follow them). */
    public void consumeRemaining() {
        getVibrateTimings();
    }

    /** The sender the message came from ("from"), or null. */
    public String getSenderId() {
        return data.getString("from");
    }

    /** The priority the sender asked for ("google.priority"), or null. */
    public String getPriorityHint() {
        return data.getString("google.priority");
    }
}
