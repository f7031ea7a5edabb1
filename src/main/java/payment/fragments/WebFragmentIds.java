package payment.fragments;

import com.yandex.payment.sdk.R;

/** Where the card screen places the web (3-DS) page it opens: the bind-card container. */
public final class WebFragmentIds {
    public static final int webFragmentId = R.id.payment_bind_card_fragment;

    private WebFragmentIds() {
    }
}
