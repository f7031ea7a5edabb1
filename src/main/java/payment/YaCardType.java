package payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The bank's own card products. Parcelled by name, like Environment.
 */
public enum YaCardType implements Parcelable {
    ProCard,
    PlusCard,
    SplitCard;

    public static final Parcelable.Creator<YaCardType> CREATOR = new CreatorFactory(30);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
