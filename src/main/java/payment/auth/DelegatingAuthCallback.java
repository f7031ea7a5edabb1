/*
 * Forwards each payment callback to the current delegate and drops it while none is set.
 * onRedirect records the uri in pendingUri before forwarding it. onSuccess clears pendingUri, and
 * so does setDelegate, which does not pass the uri to the new delegate.
 */
package payment.auth;

import android.net.Uri;

import payment.PaymentCallbacks;

public final class DelegatingAuthCallback implements PaymentCallbacks {
    public PaymentCallbacks delegate;
    public Uri pendingUri;

    /**
     * A static form of setCallbacks; besides replacing the delegate it clears any recorded
     * pendingUri.
     */
    public static void setDelegate(DelegatingAuthCallback delegatingAuthCallback, PaymentCallbacks paymentCallbacks) {
        delegatingAuthCallback.delegate = paymentCallbacks;
        if (delegatingAuthCallback.pendingUri != null) {
            delegatingAuthCallback.pendingUri = null;
        }
    }

    /** Makes paymentCallbacks the delegate (as setDelegate does). */
    public final void setCallbacks(PaymentCallbacks paymentCallbacks) {
        setDelegate(this, paymentCallbacks);
    }

    @Override
    public final void onCancel() {
        PaymentCallbacks paymentCallbacks = this.delegate;
        if (paymentCallbacks != null) {
            paymentCallbacks.onCancel();
        }
    }

    @Override
    public final void onRedirect(Uri uri) {
        // Recorded even when no delegate is set, and kept until onSuccess or setDelegate clears
        // it.
        this.pendingUri = uri;
        PaymentCallbacks paymentCallbacks = this.delegate;
        if (paymentCallbacks != null) {
            paymentCallbacks.onRedirect(uri);
        }
    }

    @Override
    public final void onStart() {
        PaymentCallbacks paymentCallbacks = this.delegate;
        if (paymentCallbacks != null) {
            paymentCallbacks.onStart();
        }
    }

    @Override
    public final void onSuccess() {
        this.pendingUri = null;
        PaymentCallbacks paymentCallbacks = this.delegate;
        if (paymentCallbacks != null) {
            paymentCallbacks.onSuccess();
        }
    }
}
