package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.yandex.payment.sdk.R;

/**
 * The new card part of the payment form: card number, expiry date and CVC fields, found by the
 * form under their ids.
 */
public final class NewCardView extends LinearLayout {
    public final CardNumberView cardNumberView;
    public final ExpirationDateView expirationDateView;
    public final CvnView cvnView;

    public NewCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.cardNumberView = new CardNumberView(context);
        this.cardNumberView.setId(R.id.card_number_view);
        this.expirationDateView = new ExpirationDateView(context);
        this.expirationDateView.setId(R.id.expiration_date_view);
        this.cvnView = new CvnView(context);
        this.cvnView.setId(R.id.cvn_view);
        addView(this.cardNumberView);
        addView(this.expirationDateView);
        addView(this.cvnView);
    }

    /** The first field still empty, where typing goes on; null when all are filled. */
    public final View getFocusableInput() {
        FormField[] fields = {this.cardNumberView, this.expirationDateView, this.cvnView};
        for (FormField field : fields) {
            if (field.editText.getText().length() == 0) {
                return field.editText;
            }
        }
        return null;
    }
}
