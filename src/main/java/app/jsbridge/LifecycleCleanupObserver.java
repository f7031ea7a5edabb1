/*
 * Runs cleanup once a lifecycle owner is destroyed, with the kind choosing the work.
 * PlatformActivityComponent registers kind 0 on its activity, while other kinds set a
 * RequestHolder back to IDLE. Each path then removes this observer, so it does not fire again.
 */
package app.jsbridge;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.bouncer.ListenerRegistry;
import app.locator.AppLocator;
import app.request.RequestHolder;
import app.request.RequestState;

public final class LifecycleCleanupObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final Object target;

    public LifecycleCleanupObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Object obj = this.target;
        // kind 0 cleans up a platform activity component, any other kind resets a request holder
        switch (this.kind) {
            case 0:
                ((ListenerRegistry) AppLocator.getClientSettings().listenerRegistry).listeners.clear();
                PlatformView platformView = ((PlatformActivityComponent) obj).webViewFeature.webView;
                // The view stays null until a PlatformView has been built and published into
                // webViewFeature, so the release is skipped when the screen never built one.
                if (platformView != null) platformView.webViewController.sessionManager.release();
                ((PlatformActivityComponent) obj).activity.getLifecycle().removeObserver(this);
                break;
            default:
                ((RequestHolder) obj).state = RequestState.IDLE;
                owner.getLifecycle().removeObserver(this);
                break;
        }
    }
}
