package payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import app.observer.PaymentActivity2;
import payment.ErrorResult;
import payment.Result;
import payment.ValueResult;

/**
 * Hands a payment's end to the screen's caller: the payment screen's activity (the presenter's)
 * finishes with the result, an error under "ERROR" (as the card screen's callers read it), a
 * status code under "DATA". PaymentButtonPresenter runs it at once, or keeps it in the activity's
 * pendingTask while a ResultBus observer takes the result first. completion is unused (null).
 */
public final class RemoveAccountTask {
    public final PaymentButtonPresenter presenter;
    public final Result result;

    public RemoveAccountTask(PaymentButtonPresenter presenter, Result result, Object completion) {
        this.presenter = presenter;
        this.result = result;
    }

    /** The argument is unused (null). */
    public final Object execute(Object unused) {
        PaymentActivity2 activity = this.presenter.activity;
        Intent data = new Intent();
        if (this.result instanceof ErrorResult) {
            data.putExtra("ERROR", (Parcelable) ((ErrorResult) this.result).error);
            activity.setResult(Activity.RESULT_CANCELED, data);
        } else if (this.result instanceof ValueResult && ((ValueResult) this.result).value instanceof Integer) {
            data.putExtra("DATA", (Integer) ((ValueResult) this.result).value);
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finishPayment();
        return null;
    }
}
