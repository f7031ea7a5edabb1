/*
 * Adapts payment UI callbacks to a Callback continuation. A redirect delivers Show3ds with the
 * uri's string, success delivers Idle.INSTANCE, and cancel runs the given function. onStart does
 * nothing.
 */
package payment.auth;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import app.util.CommonUtilsKt;

import payment.Idle;
import payment.PaymentCallbacks;
import payment.Show3ds;
import payment.callback.Callback;

public final class WebAuthCallback implements PaymentCallbacks {
    public final Callback continuation;
    public final Function0 onCancel;

    public WebAuthCallback(Callback callback, Function0 function0) {
        this.continuation = callback;
        this.onCancel = function0;
    }

    @Override
    public final void onCancel() {
        this.onCancel.invoke();
    }

    @Override
    public final void onRedirect(Uri uri) {
        String url = uri.toString();
        CommonUtilsKt.checkNotNullConcat(url, "url.toString()");
        // A redirect goes through onSuccess as a Show3ds state, not as a failure, so the caller
        // shows the page.
        this.continuation.onSuccess(new Show3ds(url));
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess() {
        this.continuation.onSuccess(Idle.INSTANCE);
    }
}
