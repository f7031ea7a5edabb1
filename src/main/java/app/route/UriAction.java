/*
 * Event state carrying a Uri, stored without a null check.
 */
package app.route;

import android.net.Uri;

public final class UriAction extends EventState {
    public final Uri uri;

    public UriAction(Uri uri) {
        this.uri = uri;
    }
}
