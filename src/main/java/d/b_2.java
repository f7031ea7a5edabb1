package d;

import android.content.Intent;

import com.yandex.passport.internal.ui.browser.SocialBrowserActivity;

/**
 * A Runnable a screen posts; kind picks what it does. 29: SocialBrowserActivity came back to the
 * front without the browser's answer, so its wait ends as cancelled (an intent without "uri").
 */
public final class b_2 implements Runnable {

    public final int kind;

    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 29) {
            ((SocialBrowserActivity) target).onNewIntent(new Intent());
            return;
        }
        throw new IllegalStateException("No task of kind " + kind);
    }
}
