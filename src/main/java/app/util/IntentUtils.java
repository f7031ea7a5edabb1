package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starting activities that may have no handler on the device.
 */
public final class IntentUtils {

    /**
     * Starts the activity; false when no installed app handles the intent.
     */
    public static Boolean tryStartActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
