/*
 * Holds a family payer's account ids and spending figures and writes them to a Parcel field by
 * field; it is read back through CREATOR, a shared ParcelCreator.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import payment.ParcelCreator;

/**
 * The payer_info of a payment method: whose family account pays, what it has spent (baseAmount)
 * of its limit (totalAmount) in the period, unless unlimited.
 */
public final class FamilyInfo implements Parcelable {
    public static final Parcelable.Creator<FamilyInfo> CREATOR = new ParcelCreator(12);
    public final String uid;
    public final String familyId;
    public final int baseAmount;
    public final int totalAmount;
    public final String currency;
    public final String period;
    public final boolean unlimited;

    public FamilyInfo(String uid, String familyId, int baseAmount, int totalAmount, String currency, String period, boolean unlimited) {
        this.uid = uid;
        this.familyId = familyId;
        this.baseAmount = baseAmount;
        this.totalAmount = totalAmount;
        this.currency = currency;
        this.period = period;
        this.unlimited = unlimited;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is uid, familyId, baseAmount, totalAmount, currency, period, unlimited, and
        // the reading side must use the same order.
        parcel.writeString(this.uid);
        parcel.writeString(this.familyId);
        parcel.writeInt(this.baseAmount);
        parcel.writeInt(this.totalAmount);
        parcel.writeString(this.currency);
        parcel.writeString(this.period);
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.unlimited ? 1 : 0);
    }
}
