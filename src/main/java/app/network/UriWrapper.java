package app.network;

import android.net.Uri;

/**
 * A parsed and checked URI.
 */
public final class UriWrapper {
    public final Uri uri;

    public UriWrapper(Uri uri) {
        this.uri = uri;
    }
}
