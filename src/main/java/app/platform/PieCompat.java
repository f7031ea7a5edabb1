package app.platform;

import android.app.Application;
import android.webkit.WebView;

/**
 * Android 9 lets one WebView data directory serve one process only: a second process that shows
 * web pages (the account SDK's) gets its own directory, suffixed with its process name.
 */
public final class PieCompat {
    private PieCompat() {}

    public static void init() {
        String processName = Application.getProcessName();
        int colon = processName.indexOf(':');
        WebView.setDataDirectorySuffix(colon >= 0 ? processName.substring(colon + 1) : processName);
    }
}
