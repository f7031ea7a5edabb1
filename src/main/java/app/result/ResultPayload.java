package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultPayload implements Parcelable {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new TypedCreator(3);

    public int count;

    public ArrayList<String> keys;

    public ArrayList<String> values;

    public ArrayList<String> extraNames;

    public ArrayList entries;

    public ArrayList pending;

    public CommonParamsProvider[] items;

    public String title;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.keys);
        dest.writeStringList(this.values);
        dest.writeTypedArray(this.items, flags);
        dest.writeInt(this.count);
        dest.writeString(this.title);
        dest.writeStringList(this.extraNames);
        dest.writeTypedList(this.entries);
        dest.writeTypedList(this.pending);
    }
}
