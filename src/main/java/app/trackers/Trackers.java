package app.trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device states that work constraints are checked against. */
public final class Trackers {
    public final Context context;

    public Trackers(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Whether the device has a connected network now. */
    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
