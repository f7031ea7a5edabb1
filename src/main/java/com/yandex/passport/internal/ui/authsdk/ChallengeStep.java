/*
 * Holds a pending challenge for one account as a Parcelable. writeToParcel flattens its five
 * fields into a Parcel in a fixed order, and CREATOR reads them back.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.ChallengeInfo;
import com.yandex.passport.internal.network.response.ParcelableCreator;

import java.util.List;

/**
 * A challenge the account must pass before the authorization goes on: the challenge, the account,
 * a string, an optional token and a list of strings (ParcelableCreator kind 27).
 */
public final class ChallengeStep implements Parcelable {
    public static final Parcelable.Creator<ChallengeStep> CREATOR = new ParcelableCreator(27);
    public final ChallengeInfo challengeInfo;
    public final Uid uid;
    public final String text;
    public final JwtToken jwtToken;
    public final List<String> values;

    public ChallengeStep(ChallengeInfo challengeInfo, Uid uid, String text, JwtToken jwtToken, List<String> values) {
        this.challengeInfo = challengeInfo;
        this.uid = uid;
        this.text = text;
        this.jwtToken = jwtToken;
        this.values = values;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the class name before the data and accepts null, so
        // challengeInfo may be absent.
        parcel.writeParcelable(challengeInfo, flags);
        // uid is written bare, with no presence flag, so it must not be null here.
        uid.writeToParcel(parcel, flags);
        parcel.writeString(text);
        // The token is optional: a 0 means none, and a 1 is followed by the token's data.
        if (jwtToken == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            jwtToken.writeToParcel(parcel, flags);
        }
        // writeStringList also accepts a null list.
        parcel.writeStringList(values);
    }
}
