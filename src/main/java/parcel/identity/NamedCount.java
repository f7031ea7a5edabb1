package parcel.identity;

import app.dispatch.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

public final class NamedCount extends parcelable.AbstractParcelable {
    public static final Parcelable.Creator<NamedCount> CREATOR = new ParcelCreator(10);
    public final int count;
    public final String name;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The name is field 1 and the count is field 2. The layout follows the field numbers, not
        // the constructor order.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // Field 2 is a 4-byte int written right after its header.
        ParcelWriter.writeFieldHeader(2, 4, parcel);
        parcel.writeInt(this.count);
        // This closes the header opened above, so it must come after every field.
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
