package payment;

import android.net.Uri;

import app.util.CommonUtilsKt;

/**
 * App target backed by a uri; uri may be null.
 */
public final class UriTarget extends AppTarget {
    public final Uri uri;
    /** The bank's logo, its web client's address and whether that web client is in use (kept as the last used bank). */
    public final Uri iconUri;
    public final String webClientUri;
    public final boolean isWebClientActive;

    public UriTarget(String name, String scheme, Uri uri, String packageName, boolean installed, boolean preferred) {
        // super must run first, so the checks below happen only after the base constructor has
        // taken the values.
        super(name, scheme, packageName, installed, preferred);
        CommonUtilsKt.checkParameterNotNull(name, "name");
        CommonUtilsKt.checkParameterNotNull(scheme, "scheme");
        this.uri = uri;
        this.iconUri = null;
        this.webClientUri = null;
        this.isWebClientActive = false;
    }

    /** A bank with its logo and web client, as the bank list gives them. */
    public UriTarget(String name, String scheme, Uri uri, String packageName, boolean installed, boolean preferred,
                     Uri iconUri, String webClientUri, boolean isWebClientActive) {
        super(name, scheme, packageName, installed, preferred);
        CommonUtilsKt.checkParameterNotNull(name, "name");
        CommonUtilsKt.checkParameterNotNull(scheme, "scheme");
        this.uri = uri;
        this.iconUri = iconUri;
        this.webClientUri = webClientUri;
        this.isWebClientActive = isWebClientActive;
    }
}
