/*
 * Sends mail and phone links from web requests to Android activities. shouldOverrideRequest takes
 * the URL from the request and hands it to handleUri. handleUri checks the scheme for the
 * configured kind and starts a SENDTO or DIAL intent, returning false when the scheme does not
 * match.
 */
package app.webview2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.webkit.WebResourceRequest;

import app.util.IntentUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IntentUrlHandler implements ResourceUrlHandler {
    public final int kind;
    public final Context context;

    public IntentUrlHandler(ContextThemeWrapper contextThemeWrapper, int i) {
        this.kind = i;
        // kind 0 handles mailto: links, any other kind handles tel: links
        this.context = contextThemeWrapper;
    }

    @Override
    public final boolean shouldOverrideRequest(WebResourceRequest webResourceRequest) {
        // Both branches do the same work; only handleUri depends on the kind.
        switch(this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                Uri url = webResourceRequest.getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                return this.handleUri(url);
            }
            default: {
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                Uri url = webResourceRequest.getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                return this.handleUri(url);
            }
        }
    }

    @Override
    public final Boolean handleUri(Uri uri) {
        switch(this.kind) {
            case 0: {
                // The match is exact and case-sensitive, and areEqual accepts a null scheme, which
                // simply falls through to false.
                if (Intrinsics.areEqual(uri.getScheme(), "mailto")) {
                    uri.toString();
                    // Whatever tryStartActivity reports is returned as the result, so the link
                    // counts as handled only as far as that call says.
                    return IntentUtils.tryStartActivity(this.context, new Intent("android.intent.action.SENDTO", uri));
                }
                break;
            }
            default: {
                if (Intrinsics.areEqual(uri.getScheme(), "tel")) {
                    uri.toString();
                    return IntentUtils.tryStartActivity(this.context, new Intent("android.intent.action.DIAL", uri));
                }
                break;
            }
        }
        // Reached for any scheme that does not fit the kind, for example a tel: URI on a kind-0
        // handler, so the request is not overridden.
        return false;
    }
}
