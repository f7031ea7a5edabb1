/*
 * Parcelable pair of an optional list of cards and an optional description, with a shared EMPTY
 * instance.
 */
package payment;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CardList implements Parcelable {

    public static final Creator<CardList> CREATOR = new AuthSdkCreator(27);

    public static final CardList EMPTY;

    /**
     * May be null; writeToParcel casts each element to Serializable, so elements must be
     * Serializable.
     */
    public final List cards;

    public final String description;

    static {
        ArrayList list = new ArrayList();
        // The list was just created and is empty, so the first branch is always taken: EMPTY has
        // null cards and a null description, not an empty list.
        EMPTY = list.isEmpty() ? new CardList(null, null) : new CardList(list, null);
    }

    public CardList(List list, String str) {
        this.cards = list;
        this.description = str;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        List list = this.cards;
        // A null list is encoded as a single 0; otherwise the method writes 1, then the size, then
        // each element, e.g. two cards write 1, 2, card, card.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (Serializable serializable : (List<Serializable>) list) {
                parcel.writeSerializable(serializable);
            }
        }
        parcel.writeString(this.description);
    }
}
