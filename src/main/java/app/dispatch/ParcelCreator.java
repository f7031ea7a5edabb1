/*
 * Rebuilds parcel.identity safe-parcel objects from a Parcel, with kind choosing the type.
 * createFromParcel reads the object header for the end position, then reads field headers until
 * that end, sorting each value by field id. It checks that it stopped at the end before building
 * the object.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import parcel.identity.NamedCount;
import parcel.identity.StringPair;

/**
 * Reads the safe-parcel objects of parcel.identity back: kind 9 a StringPair (fields 1 and 2,
 * strings), any other kind a NamedCount (field 1 the name, field 2 the count). Unknown fields are
 * skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        int count = 0;
        // end comes from the object header, so fields are read only inside this object's span.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (field == 2 && kind == 9) {
                second = SafeParcelReader.createString(parcel, header);
            } else if (field == 2) {
                count = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading ran past the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return kind == 9 ? new StringPair(first, second) : new NamedCount(first, count);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 9 ? new StringPair[size] : new NamedCount[size];
    }
}
