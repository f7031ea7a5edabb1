/*
 * A single WebChromeClient subclass whose behaviour switches on kind. The untyped target is cast
 * to whatever that kind expects, so the pair must be constructed consistently or a
 * ClassCastException follows. Kind 1 reports JavaScript console errors as analytics events, and
 * kind 0 reacts to progress changes through a SlothWebViewController. Other callbacks, and other
 * kinds, defer to WebChromeClient.
 */
package com.yandex.passport.sloth.ui.webview;

import app.payment.EventFactory;
import app.payment.EventReporter;
import app.payment.EventDispatcher;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import enums.WebViewTags;

import app.events.PaymentAction;

import fragments.WebViewConsoleListener;
import fragments.WebViewFragment;

import listeners.ConsoleErrorListener;

import org.jetbrains.annotations.Nullable;

import app.network.EventParams;

/**
 * WebChromeClient, поведение которого определяется kind:
 * 0 - при изменении прогресса вызывает canGoBack(), 1 - отправляет ошибки консоли в аналитику
 */

public final class SlothWebChromeClient extends WebChromeClient {
    public final int kind;
    /**
     * Must be a SlothWebViewController for kind 0, and a WebViewConsoleListener (as a
     * ConsoleErrorListener) for kind 1.
     */
    public final Object target;

    public SlothWebChromeClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onConsoleMessage(@Nullable ConsoleMessage consoleMessage) {
        switch (kind) {
            case 1:
                // Only ERROR-level messages are reported; null messages and lower levels are
                // ignored, but false is still returned.
                if (consoleMessage != null && consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    ConsoleErrorListener listener = (ConsoleErrorListener) target;
                    String message = consoleMessage.message();
                    // The listener is narrowed again to WebViewConsoleListener to reach its
                    // fragment, which supplies both the reporter and the web view tag.
                    WebViewConsoleListener consoleListener = (WebViewConsoleListener) listener;
                    WebViewFragment fragment = consoleListener.fragment;
                    EventReporter reporter = fragment.getEventReporter();
                    int webViewTag = fragment.getWebViewTag();
                    // The event carries the console text under value and the tag's readable name
                    // under webview_tag.
                    EventParams params = new EventParams();
                    params.put("value", message);
                    params.put("webview_tag", WebViewTags.name(webViewTag));
                    PaymentAction event = EventFactory.create("webview_javascript_error", params);
                    ((EventDispatcher) reporter).report(event);
                }
                // Returning false lets the WebView keep its default console handling after
                // reporting.
                return false;
            default:
                // Any kind other than 1, including 0, leaves console messages to the superclass.
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (kind) {
            // For kind 0 the superclass progress handling is replaced by a canGoBack call on the
            // controller's web view.
            case 0: {
                ((SlothWebViewController) target).webViewHolder.ui.webView.canGoBack();
                return;
            }
            default:
                super.onProgressChanged(view, newProgress);
                return;
        }
    }
}
