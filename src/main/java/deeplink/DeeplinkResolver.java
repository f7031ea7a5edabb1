/*
 * Classifies a URI by whether its scheme is in supportedSchemes, returning a UriDeeplink or the
 * UnsupportedDeeplink singleton. Every result is recorded to analytics with the flag set to true.
 */
package deeplink;

import kotlin.collections.CollectionsKt;

import app.util.CommonUtilsKt;

import result.DeeplinkResult;

import android.net.Uri;

import java.util.List;

public final class DeeplinkResolver {
    public final DeeplinkTracker analytics;
    public final List supportedSchemes;

    public DeeplinkResolver(List supportedSchemes, DeeplinkTracker analytics) {
        this.supportedSchemes = supportedSchemes;
        this.analytics = analytics;
    }

    public final DeeplinkResult resolve(Uri uri) {
        DeeplinkResult uriDeeplink;
        // The match uses equals on the scheme string, so it is case-sensitive. A URI without a
        // scheme gives null, which matches only if the list contains null.
        if (!CollectionsKt.contains((Iterable) this.supportedSchemes, uri.getScheme())) {
            uriDeeplink = UnsupportedDeeplink.instance;
        } else {
            uriDeeplink = new UriDeeplink(uri);
        }
        String link = uri.toString();
        CommonUtilsKt.checkNotNullConcat(link, "toString(...)");
        this.analytics.record(true, link, uriDeeplink);
        return uriDeeplink;
    }
}
