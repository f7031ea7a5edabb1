package app.ui.listeners;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.yandex.passport.internal.ui.common.web.WebErrorController;

/**
 * The outline of a view, by kind. Kind 1, the web page of a web screen (the target is its
 * WebErrorController): the page's bounds, and the page is clipped to them while the controller
 * has clipping on.
 */
public final class ErrorOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ErrorOutlineProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        if (this.kind == 1) {
            view.setClipToOutline(((WebErrorController) this.target).clipEnabled);
        }
    }
}
