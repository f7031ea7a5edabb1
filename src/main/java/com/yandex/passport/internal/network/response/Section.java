package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Parcels as a title, a count, then each ResponseDefault. ParcelableCreator kind 0 reads them back
 * in that order.
 */
public final class Section implements Parcelable {
    public static final Parcelable.Creator<Section> CREATOR = new ParcelableCreator(0);
    public final List items;
    public final String title;

    public Section(String title, ArrayList items) {
        this.title = title;
        this.items = items;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        List list = this.items;
        // A null items list throws NullPointerException here. Every element must be a
        // ResponseDefault, or the cast below throws ClassCastException.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((ResponseDefault) it.next()).writeToParcel(out, flags);
        }
    }
}
