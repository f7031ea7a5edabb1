package payment;

import android.net.Uri;

import app.util.CommonUtilsKt;

/**
 * App target backed by a uri; uri may be null.
 */
public final class UriTarget extends AppTarget {
    public final Uri uri;

    public UriTarget(String name, String scheme, Uri uri, String packageName, boolean installed, boolean preferred) {
        // super must run first, so the checks below happen only after the base constructor has
        // taken the values.
        super(name, scheme, packageName, installed, preferred);
        CommonUtilsKt.checkParameterNotNull(name, "name");
        CommonUtilsKt.checkParameterNotNull(scheme, "scheme");
        this.uri = uri;
    }
}
