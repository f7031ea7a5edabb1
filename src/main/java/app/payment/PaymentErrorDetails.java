package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.network.PaymentError;

public final class PaymentErrorDetails extends PaymentException implements Parcelable {
    public static final int DEFAULT_CODE = 0;

    /** The failure's status: an int-coded enum, 0 when there is none (ApiUtils.getStatusMessageId). */
    public final int statusCode;

    public static final Parcelable.Creator<PaymentErrorDetails> CREATOR = new Parcelable.Creator<PaymentErrorDetails>() {
        @Override
        public PaymentErrorDetails createFromParcel(Parcel parcel) {
            int kind = parcel.readInt();
            int trigger = parcel.readInt();
            Integer code = parcel.readInt() != 0 ? parcel.readInt() : null;
            String detail = parcel.readString();
            String message = parcel.readString();
            return new PaymentErrorDetails(kind, trigger, code, detail, message, parcel.readInt());
        }

        @Override
        public PaymentErrorDetails[] newArray(int size) {
            return new PaymentErrorDetails[size];
        }
    };

    // Callers pass (kind, trigger, code, detail, message); the base takes the message first.
    public PaymentErrorDetails(int i, int i2, Integer code, String detail, String message, int STATUS_CODE) {
        super(i, i2, code, message, detail, 0);
        this.statusCode = STATUS_CODE;
    }

    /**
     * The error as the payment callbacks deliver it: an SDK error keeps its kind, trigger, code
     * and detail; any other network error becomes an unknown one with its message
     * (EventFactory.errorInfo).
     */
    public static PaymentErrorDetails from(PaymentError error) {
        if (error instanceof PaymentErrorDetails) {
            return (PaymentErrorDetails) error;
        }
        PaymentErrorBase info = EventFactory.errorInfo(error);
        return new PaymentErrorDetails(info.kind, info.trigger, info.code, info.detail, String.valueOf(info.getMessage()), 0);
    }

    /**
     * Copies kind, trigger, code, detail and message into the outcome. The constructor's last int
     * argument is not carried over.
     */
    public final PaymentErrorBase toOutcome() {
        String msg = getMessage();
        Integer code = this.code;
        String detail = this.detail;
        int kind = this.kind;
        int trigger = this.trigger;
        return new PaymentErrorBase(kind, trigger, code, detail, msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(kind);
        parcel.writeInt(trigger);
        if (code == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(code);
        }
        parcel.writeString(detail);
        parcel.writeString(getMessage());
        parcel.writeInt(statusCode);
    }
}
