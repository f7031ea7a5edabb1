package display;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.messaging.NotificationParams;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers of the push notification builder (ComponentHolder.showNotification).
 */
public final class ResourceUtils {
    private static final String TAG = "FirebaseMessaging";

    /** Request codes of the notification PendingIntents; each intent takes the next one. */
    public static final AtomicInteger counter = new AtomicInteger((int) SystemClock.elapsedRealtime());

    private ResourceUtils() {
    }

    /**
     * Whether the resource can be a notification's small icon. On API 26 an adaptive icon there
     * crashes the system UI, so it is refused; a missing resource is refused on any version.
     */
    public static boolean isValidIcon(int resId, Resources resources) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return true;
        }
        try {
            Drawable drawable = resources.getDrawable(resId, null);
            if (drawable instanceof AdaptiveIconDrawable) {
                Log.e(TAG, "Adaptive icons cannot be used in notifications. Ignoring icon id: " + resId);
                return false;
            }
            return true;
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "Couldn't find resource " + resId + ", treating it as an invalid icon");
            return false;
        }
    }

    /**
     * The message's "gcm.n.light_settings" (a colour, on and off times in ms) as
     * {argb, onMs, offMs}, or null when it is missing or malformed.
     */
    public static int[] lightSettings(NotificationParams message) {
        JSONArray lightSettings = message.getJSONArray("gcm.n.light_settings");
        if (lightSettings == null) {
            return null;
        }
        int[] result = new int[3];
        try {
            if (lightSettings.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int color = Color.parseColor(lightSettings.optString(0));
            if (color == Color.TRANSPARENT) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            result[0] = color;
            result[1] = lightSettings.optInt(1);
            result[2] = lightSettings.optInt(2);
            return result;
        } catch (JSONException | IllegalArgumentException e) {
            Log.w(TAG, "LightSettings is invalid: " + lightSettings + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
    }
}
