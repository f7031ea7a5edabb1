package app.webview2;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.files.FileChooser;
import app.util.Checks;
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

    /** The page's file input: the chooser runs in this screen's scope once the camera question is settled. */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Checks.launchTask(scope, null, new FileChooserHandler(fileChooser, fileChooserParams, filePathCallback), 3);
        return true;
    }
}
