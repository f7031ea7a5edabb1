package payment.fragments;

import com.yandex.payment.sdk.R;

/** Where the card screen places its result screen: the bind-card container (2131362155). */
public final class ErrorFragmentIds {
    public static final int errorFragmentId = R.id.payment_bind_card_fragment;

    private ErrorFragmentIds() {
    }
}
