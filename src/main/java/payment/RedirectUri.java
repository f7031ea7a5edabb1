/*
 * Pairs a required Uri, null-checked in the constructor, with an optional description string.
 */
package payment;

import android.net.Uri;

import app.util.CommonUtilsKt;

public final class RedirectUri {

    public final Uri uri;

    public final String description;

    public RedirectUri(Uri uri, String str) {
        CommonUtilsKt.checkParameterNotNull(uri, "uri");
        this.uri = uri;
        this.description = str;
    }
}
