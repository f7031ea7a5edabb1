package android.support.v4.media;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.notification2.ComponentHolder;
import app.passport.bridge.SwitchCallback;
import app.ui.StateView;
import app.webview.WebViewFeature;
import loading.OverlayController;

/** What the web page controller works with, gathered from the platform view. */
public final class b_2 {
    public Context a;
    public WebView b;
    public StateView c;
    public ViewGroup d;
    public WebViewFeature e;
    public ComponentHolder f;
    public OverlayController g;
    public SwitchCallback h;
}
