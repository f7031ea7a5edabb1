package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.HashUtils;
import payment.ParcelCreator;

/**
 * A new card as typed into the card form: number, expiry, cvn, whether to save it, and the bank
 * the card is for (a HashUtils bank code).
 */
public final class CardFormData implements Parcelable {
    public static final Parcelable.Creator<CardFormData> CREATOR = new ParcelCreator(16);
    public final String number;
    public final String month;
    public final String year;
    public final String cvn;
    public final boolean saveCard;
    public final int bank;

    public CardFormData(String number, String month, String year, String cvn, boolean saveCard, int bank) {
        this.number = number;
        this.month = month;
        this.year = year;
        this.cvn = cvn;
        this.saveCard = saveCard;
        this.bank = bank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.number);
        parcel.writeString(this.month);
        parcel.writeString(this.year);
        parcel.writeString(this.cvn);
        parcel.writeInt(this.saveCard ? 1 : 0);
        parcel.writeString(HashUtils.keyName(this.bank));
    }
}
