package app.webview2;

import android.webkit.WebChromeClient;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.files.FileChooser;
import app.jsbridge.PlatformViewWrapper;
import app.notification2.ComponentHolder;
import app.passport.bridge.SwitchCallback;

/** The platform web view's chrome client: file choosing, new windows and closing. */
public final class AppChromeClient extends WebChromeClient {
    public final ComponentHolder appCredentials;
    public final LifecycleCoroutineScope scope;
    public final FileChooser fileChooser;
    public final PlatformViewWrapper viewWrapper;
    public final SwitchCallback closeCallback;

    public AppChromeClient(ComponentHolder appCredentials, LifecycleCoroutineScope scope, FileChooser fileChooser,
            PlatformViewWrapper viewWrapper, SwitchCallback closeCallback) {
        this.appCredentials = appCredentials;
        this.scope = scope;
        this.fileChooser = fileChooser;
        this.viewWrapper = viewWrapper;
        this.closeCallback = closeCallback;
    }
}
