/*
 * A resolution result for a supported scheme; handleUri launches its string form.
 */
package deeplink;

import android.net.Uri;

import result.DeeplinkResult;

public final class UriDeeplink extends DeeplinkResult {
    public final Uri uri;

    public UriDeeplink(Uri uri) {
        this.uri = uri;
    }
}
