/*
 * Parcelable bundle of a payment request. It has required total, currency and environment strings,
 * plus an optional uri, type code, merchant details, options and token. Only writing happens here.
 * Each optional nested part is preceded by a 0 or 1 int so the reader can tell absence from a
 * value.
 */
package payment;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.payment.Merchant;
import app.result.CipherNames;
import app.util.CommonUtilsKt;

public final class PaymentParams implements Parcelable {
    public static final Parcelable.Creator<PaymentParams> CREATOR = new CreatorFactory(27);
    public final String currency;
    public final Merchant details;
    public final String environment;
    public final app.payment.PaymentToken options;
    public final String token;
    public final String total;
    public final int type;
    public final Uri uri;

    /**
     * total, currency and environment go through checkParameterNotNull. uri, details, options and
     * token may be null, and type may be 0.
     */
    public PaymentParams(String total, String currency, Uri uri, int type, String environment, Merchant details, app.payment.PaymentToken options, String token) {
        CommonUtilsKt.checkParameterNotNull(total, "total");
        CommonUtilsKt.checkParameterNotNull(currency, "currency");
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.total = total;
        this.currency = currency;
        this.uri = uri;
        this.type = type;
        this.environment = environment;
        this.details = details;
        this.options = options;
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.total);
        parcel.writeString(this.currency);
        // Parcel.writeParcelable also accepts a null uri and records it as null.
        parcel.writeParcelable(this.uri, flags);
        int type = this.type;
        // 0 marks an absent type
        if (type == 0) {
            parcel.writeInt(0);
        } else {
            // A non-zero type writes flag 1 and then the name CipherNames.fromCode returns for the
            // code, so the int code itself is never written.
            parcel.writeInt(1);
            parcel.writeString(CipherNames.fromCode(type));
        }
        parcel.writeString(this.environment);
        Merchant merchantInfo = this.details;
        // details and options each get a 0 int when null. Otherwise they get a 1 followed by their
        // own parcel form, so the reader must test the flag before reading the nested value.
        if (merchantInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            merchantInfo.writeToParcel(parcel, flags);
        }
        app.payment.PaymentToken paymentCustomer = this.options;
        if (paymentCustomer == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            paymentCustomer.writeToParcel(parcel, flags);
        }
        // token is written last as a plain string and may be null.
        parcel.writeString(this.token);
    }
}
