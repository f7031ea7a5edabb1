package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import payment.ParcelCreator;

/**
 * The payer_info of a payment method: whose family account pays, and its spending limit.
 */
public final class FamilyInfo implements Parcelable {
    public static final Parcelable.Creator<FamilyInfo> CREATOR = new ParcelCreator(12);
    public final String uid;
    public final String familyId;
    public final int expenses;
    public final int limit;
    public final String currency;
    public final String frame;
    public final boolean unlimited;

    public FamilyInfo(String uid, String familyId, int expenses, int limit, String currency, String frame, boolean unlimited) {
        this.uid = uid;
        this.familyId = familyId;
        this.expenses = expenses;
        this.limit = limit;
        this.currency = currency;
        this.frame = frame;
        this.unlimited = unlimited;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uid);
        parcel.writeString(this.familyId);
        parcel.writeInt(this.expenses);
        parcel.writeInt(this.limit);
        parcel.writeString(this.currency);
        parcel.writeString(this.frame);
        parcel.writeInt(this.unlimited ? 1 : 0);
    }
}
