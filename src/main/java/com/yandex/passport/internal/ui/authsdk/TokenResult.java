/*
 * Carries a granted authorization as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * mirror each other field by field, so the result can cross an Intent or Bundle and come back with
 * the same shape.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.ChallengeInfo;
import com.yandex.passport.internal.network.response.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * What the calling app gets when the user allows access: the account, the client it was asked
 * for, the challenge answered and the granted scope sections.
 */
public final class TokenResult implements Parcelable {
    public static final Parcelable.Creator<TokenResult> CREATOR = new Parcelable.Creator<TokenResult>() {
        @Override
        public TokenResult createFromParcel(Parcel parcel) {
            // Reads must follow writeToParcel's order exactly: challenge, uid, clientId, token,
            // then the two section lists. One mismatch shifts every later field.
            ChallengeInfo challenge = parcel.readParcelable(ChallengeInfo.class.getClassLoader());
            // Each readParcelable gets that type's own class loader, so nested classes resolve
            // when the parcel comes from another component.
            Uid uid = parcel.readParcelable(Uid.class.getClassLoader());
            String clientId = parcel.readString();
            JwtToken jwtToken = parcel.readParcelable(JwtToken.class.getClassLoader());
            // createTypedArrayList returns null where a null list was written, so options and
            // extras may come back null.
            ArrayList<Section> options = parcel.createTypedArrayList(Section.CREATOR);
            ArrayList<Section> extras = parcel.createTypedArrayList(Section.CREATOR);
            return new TokenResult(challenge, uid, clientId, jwtToken, options, extras);
        }

        @Override
        public TokenResult[] newArray(int size) {
            return new TokenResult[size];
        }
    };

    public final ChallengeInfo challenge;
    public final Uid uid;
    public final String clientId;
    public final JwtToken jwtToken;
    public final List<Section> options;
    public final List<Section> extras;

    public TokenResult(ChallengeInfo challenge, Uid uid, String clientId, JwtToken jwtToken, List<Section> options, List<Section> extras) {
        this.challenge = challenge;
        this.uid = uid;
        this.clientId = clientId;
        this.jwtToken = jwtToken;
        this.options = options;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All three Parcelable fields go through writeParcelable, which records the class name and
        // allows null. Unlike ChallengeStep, uid and jwtToken may therefore be null here.
        parcel.writeParcelable(challenge, flags);
        parcel.writeParcelable(uid, flags);
        parcel.writeString(clientId);
        parcel.writeParcelable(jwtToken, flags);
        parcel.writeTypedList(options);
        parcel.writeTypedList(extras);
    }
}
