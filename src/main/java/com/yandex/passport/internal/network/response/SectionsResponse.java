/*
 * Parcels a response made of three strings, a flag and three lists of Section. writeToParcel
 * writes requestId, label and hint, then the sections list as a count followed by each Section's
 * own fields, the expanded flag as 1 or 0, then options and extras in the same count-and-items
 * form. The CREATOR, a ParcelableFactory built with 28, reads it back.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SectionsResponse implements Parcelable {
    public static final Parcelable.Creator<SectionsResponse> CREATOR = new ParcelableFactory(28);
    public final List<Section> extras;
    public final boolean expanded;
    public final String hint;
    public final String label;
    public final List<Section> options;
    public final String requestId;
    public final List<Section> sections;

    public SectionsResponse(String requestId, String label, String hint, ArrayList sections, boolean expanded, ArrayList options, ArrayList extras) {
        this.requestId = requestId;
        this.label = label;
        this.hint = hint;
        this.sections = sections;
        this.expanded = expanded;
        this.options = options;
        this.extras = extras;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.requestId);
        out.writeString(this.label);
        out.writeString(this.hint);
        List<Section> list = this.sections;
        // Each list must be non-null, since size() is called on it, and an empty list writes only
        // a 0 count. Every element must be a Section, or the cast throws ClassCastException.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Section) it.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.expanded ? 1 : 0);
        List<Section> list2 = this.options;
        out.writeInt(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            ((Section) it2.next()).writeToParcel(out, flags);
        }
        List<Section> list3 = this.extras;
        out.writeInt(list3.size());
        Iterator it3 = list3.iterator();
        while (it3.hasNext()) {
            ((Section) it3.next()).writeToParcel(out, flags);
        }
    }
}
