/*
 * Lets page JavaScript call sendMessage; each non-null message is wrapped with the host codec in
 * an l_2 runnable and posted to the host's root view. Messages that arrive while rootView is null
 * are dropped.
 */
package payment.ui;

import android.view.View;
import android.webkit.JavascriptInterface;

import app.util.CommonUtilsKt;

import com.yandex.passport.internal.ui.social.gimap.l_2;

public final class ChallengeMessageBridge {
    public final CredentialsArgumentCodec2 host;

    public ChallengeMessageBridge(CredentialsArgumentCodec2 codec) {
        this.host = codec;
    }

    @JavascriptInterface
    public final void sendMessage(String message) {
        CommonUtilsKt.checkParameterNotNull(message, "type");
        CredentialsArgumentCodec2 c2 = this.host;
        View view = c2.rootView;
        if (view != null) {
            // View.post moves the work off the JavaScript bridge thread onto the UI thread.
            view.post(new l_2(message, c2));
        }
    }
}
