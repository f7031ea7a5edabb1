/*
 * Describes a merchant by name, schedule text, ogrn and an optional Address, and makes it
 * Parcelable. The address is written as a nested Parcelable. The static fromJson method hands a
 * JsonValue to com.bumptech.glide.e_2.V with ResponseParser.errorMapper and returns its
 * ValueOrError.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

import payment.ParcelCreator;

public final class Merchant implements Parcelable {
    public static final EventFactory EMPTY = new EventFactory(16, 0);
    public static final Parcelable.Creator<Merchant> CREATOR = new ParcelCreator(15);
    public final Address address;
    public final String name;
    public final String ogrn;
    public final String scheduleText;

    /**
     * Only the three strings are null-checked; the address may be null.
     */
    public Merchant(String str, String str2, String str3, Address address) {
        CommonUtilsKt.checkParameterNotNull(str, "name");
        CommonUtilsKt.checkParameterNotNull(str2, "scheduleText");
        CommonUtilsKt.checkParameterNotNull(str3, "ogrn");
        this.name = str;
        this.scheduleText = str2;
        this.ogrn = str3;
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // The reader must consume the three strings and then the nested address in this same
        // order. The caller's flags are passed through to the address.
        parcel.writeString(this.name);
        parcel.writeString(this.scheduleText);
        parcel.writeString(this.ogrn);
        parcel.writeParcelable(this.address, i);
    }

    public static app.network.ValueOrError fromJson(app.network.JsonValue json) {
        return com.bumptech.glide.e_2.V(json, ResponseParser.errorMapper);
    }
}
