/*
 * Holds the settings a payment screen starts with and writes them to a parcel in one fixed layout
 * that the reader has to mirror, so adding, removing or reordering a field means changing both
 * sides together. Nested Parcelables go through writeParcelable, while Timeout and Options are
 * written inline by their own writeToParcel. The item list carries its own count, and the stage
 * carries a presence marker.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.HashUtils;
import java.util.List;
import payment.AppInfo;
import payment.BillingConfig;
import payment.ParcelCreator;
import payment.PaymentMethodsFilter;
import payment.Uid;
import payment.WebViewInfo;

/**
 * The settings a payment screen is started with, parcelled field by field in declaration order.
 */
public final class PaymentParams implements Parcelable {
    public static final Parcelable.Creator<PaymentParams> CREATOR = new ParcelCreator(3);
    public final Uid uid;
    public final PaymentMethodsFilter filter;
    /**
     * A raw list whose elements must each be Parcelable, because writeToParcel casts every
     * element.
     */
    public final List items;
    public final AppInfo appInfo;
    public final Timeout timeout;
    public final boolean flag;
    public final Options options;
    public final String text;
    public final String text2;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final BillingConfig billingConfig;
    public final String text3;
    public final int number;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final WebViewInfo webViewInfo;
    public final boolean flag8;
    public final int stage;
    public final boolean flag9;
    public final boolean flag10;

    public PaymentParams(Uid uid, PaymentMethodsFilter filter, List items, AppInfo appInfo, Timeout timeout, boolean flag, Options options, String text, String text2, boolean flag2, boolean flag3, boolean flag4, BillingConfig billingConfig, String text3, int number, boolean flag5, boolean flag6, boolean flag7, WebViewInfo webViewInfo, boolean flag8, int stage, boolean flag9, boolean flag10) {
        this.uid = uid;
        this.filter = filter;
        this.items = items;
        this.appInfo = appInfo;
        this.timeout = timeout;
        this.flag = flag;
        this.options = options;
        this.text = text;
        this.text2 = text2;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.billingConfig = billingConfig;
        this.text3 = text3;
        this.number = number;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.webViewInfo = webViewInfo;
        this.flag8 = flag8;
        this.stage = stage;
        this.flag9 = flag9;
        this.flag10 = flag10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records each object's class name before its data and writes a null
        // marker for a null reference, so these Parcelable fields may be null.
        parcel.writeParcelable(this.uid, flags);
        parcel.writeParcelable(this.filter, flags);
        // The count goes first so the reader knows how many items follow; an empty list writes
        // just 0. A non-Parcelable item throws ClassCastException after the earlier items are
        // already written.
        parcel.writeInt(this.items.size());
        for (Object item : this.items) {
            parcel.writeParcelable((Parcelable) item, flags);
        }
        parcel.writeParcelable(this.appInfo, flags);
        // Timeout and Options get no null marker or class name here, so both must be non-null, and
        // the reader must read their fields in place.
        this.timeout.writeToParcel(parcel, flags);
        parcel.writeInt(this.flag ? 1 : 0);
        this.options.writeToParcel(parcel, flags);
        // writeString accepts null, so the three text fields may be null.
        parcel.writeString(this.text);
        parcel.writeString(this.text2);
        parcel.writeInt(this.flag2 ? 1 : 0);
        parcel.writeInt(this.flag3 ? 1 : 0);
        parcel.writeInt(this.flag4 ? 1 : 0);
        parcel.writeParcelable(this.billingConfig, flags);
        parcel.writeString(this.text3);
        parcel.writeInt(this.number);
        parcel.writeInt(this.flag5 ? 1 : 0);
        parcel.writeInt(this.flag6 ? 1 : 0);
        parcel.writeInt(this.flag7 ? 1 : 0);
        parcel.writeParcelable(this.webViewInfo, flags);
        parcel.writeInt(this.flag8 ? 1 : 0);
        // The stage is a code preceded by a presence flag; 0 means none.
        if (this.stage == 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Any non-zero stage is written as the name HashUtils.stageName gives it, so the
            // reader must check the preceding int before it reads a string.
            parcel.writeString(HashUtils.stageName(this.stage));
        }
        parcel.writeInt(this.flag9 ? 1 : 0);
        parcel.writeInt(this.flag10 ? 1 : 0);
    }
}
