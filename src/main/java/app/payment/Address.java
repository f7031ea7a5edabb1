/*
 * Holds a postal address as five required strings and makes it Parcelable by writing them as
 * strings in a fixed order. The static parse method hands a JsonValue to com.bumptech.glide.e_2.V
 * together with ResponseParser.tokenResponseParser and returns the ValueOrError it gets back.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

import payment.ParcelCreator;

public final class Address implements Parcelable {
    public static final EventFactory EMPTY = new EventFactory(15, 0);
    public static final Parcelable.Creator<Address> CREATOR = new ParcelCreator(14);
    public final String city;
    public final String country;
    public final String home;
    public final String street;
    public final String zip;

    /**
     * Each argument is checked for null in field order before any field is assigned, so a null
     * fails the constructor before the object holds any state.
     */
    public Address(String str, String str2, String str3, String str4, String str5) {
        CommonUtilsKt.checkParameterNotNull(str, "city");
        CommonUtilsKt.checkParameterNotNull(str2, "country");
        CommonUtilsKt.checkParameterNotNull(str3, "home");
        CommonUtilsKt.checkParameterNotNull(str4, "street");
        CommonUtilsKt.checkParameterNotNull(str5, "zip");
        this.city = str;
        this.country = str2;
        this.home = str3;
        this.street = str4;
        this.zip = str5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // Any reader of this parcel must read the five strings back in this exact order: city,
        // country, home, street, zip.
        parcel.writeString(this.city);
        parcel.writeString(this.country);
        parcel.writeString(this.home);
        parcel.writeString(this.street);
        parcel.writeString(this.zip);
    }

    public static app.network.ValueOrError parse(app.network.JsonValue json) {
        return com.bumptech.glide.e_2.V(json, ResponseParser.tokenResponseParser);
    }
}
