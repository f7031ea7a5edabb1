package databinding;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.payment.BindableScreen;

import com.yandex.payment.sdk.ui.view.card.CardNumberInput;
import com.yandex.payment.sdk.ui.view.card.CvnInput;
import com.yandex.payment.sdk.ui.view.card.ExpirationDateInput;

/**
 * The views of the card form: the number, expiry and CVC inputs in one row with the spaces between
 * them, the card scanner button and the error text under the row. A card number input uses the
 * same binding for its own text field (numberField).
 */
public final class CardInputBinding implements BindableScreen {
    public final View root;
    public final CardNumberInput paymentsdkPrebuiltCardNumberInput;
    public final ExpirationDateInput paymentsdkPrebuiltExpirationDateInput;
    public final CvnInput paymentsdkPrebuiltCvnInput;
    public final View paymentsdkPrebuiltCardScanner;
    public final TextView paymentsdkPrebuiltErrorText;
    public final View paymentsdkPrebuiltCardNumberToExpirationDateSpace;
    public final View paymentsdkPrebuiltExpirationDateToCvnSpace;
    public final EditText numberField;

    private CardInputBinding(View root, CardNumberInput number, ExpirationDateInput expiry, CvnInput cvn,
            View scanner, TextView errorText, View numberToExpiry, View expiryToCvn, EditText numberField) {
        this.root = root;
        this.paymentsdkPrebuiltCardNumberInput = number;
        this.paymentsdkPrebuiltExpirationDateInput = expiry;
        this.paymentsdkPrebuiltCvnInput = cvn;
        this.paymentsdkPrebuiltCardScanner = scanner;
        this.paymentsdkPrebuiltErrorText = errorText;
        this.paymentsdkPrebuiltCardNumberToExpirationDateSpace = numberToExpiry;
        this.paymentsdkPrebuiltExpirationDateToCvnSpace = expiryToCvn;
        this.numberField = numberField;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** The card form: the inputs row, then the error text (hidden until there is an error). */
    public static CardInputBinding inflate(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        CardNumberInput number = new CardNumberInput(context);
        Space numberToExpiry = new Space(context);
        ExpirationDateInput expiry = new ExpirationDateInput(context);
        Space expiryToCvn = new Space(context);
        CvnInput cvn = new CvnInput(context);
        ImageView scanner = new ImageView(context);
        row.addView(number);
        row.addView(numberToExpiry);
        row.addView(expiry);
        row.addView(expiryToCvn);
        row.addView(cvn);
        row.addView(scanner);
        TextView errorText = new TextView(context);
        errorText.setVisibility(View.GONE);
        root.addView(row);
        root.addView(errorText);
        return new CardInputBinding(root, number, expiry, cvn, scanner, errorText, numberToExpiry, expiryToCvn, null);
    }

    /** The card number input's own view: its number field. */
    public static CardInputBinding numberInput(Context context) {
        EditText numberField = new EditText(context);
        numberField.setInputType(InputType.TYPE_CLASS_NUMBER);
        return new CardInputBinding(numberField, null, null, null, null, null, null, null, numberField);
    }
}
