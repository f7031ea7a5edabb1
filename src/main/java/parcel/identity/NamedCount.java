/*
 * A name and a count written as a safe parcel object, with the name as field 1 and the count as
 * field 2 inside an object header.
 */
package parcel.identity;

import app.dispatch.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NamedCount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedCount> CREATOR = new ParcelCreator(10);
    public final int count;
    public final String name;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null name writes no field 1 at all.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        // Field 2 is a 4-byte int written right after its header.
        SafeParcelWriter.writeInt(parcel, 2, this.count);
        // Fills in the header's length from headerStart, so it must come after every field write.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
