/*
 * Holds an account's login, numeric uid and flag bits as a parcelable response that also carries
 * the ResponseMarker type.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfo extends BaseResponse implements ResponseMarker {

    public static final Parcelable.Creator<AccountInfo> CREATOR = new ParcelableCreator(3);

    public final int flags;
    public final String login;
    public final long uid;

    public AccountInfo(String login, long uid, int flags) {
        this.uid = uid;
        this.login = login;
        this.flags = flags;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        D5.a_2.n(parcel, "out");
        // Fields go out as uid, login, flags, which is not constructor order, so whatever reads
        // this parcel must take the long first.
        parcel.writeLong(this.uid);
        parcel.writeString(this.login);
        parcel.writeInt(this.flags);
    }
}
