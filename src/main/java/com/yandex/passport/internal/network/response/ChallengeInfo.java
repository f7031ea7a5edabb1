/*
 * Carries either a challenge (session id, challenge type, timestamp) or a lone message, and moves
 * through a parcel with all four fields in one fixed order.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChallengeInfo implements Parcelable {

    public static final Parcelable.Creator<ChallengeInfo> CREATOR = new ParcelableCreator(1);

    public final String challengeType;
    public final String message;

    public final String sessionId;

    public final long timestamp;

    /**
     * Challenge form; message stays null here.
     */
    public ChallengeInfo(long timestamp, String sessionId, String challengeType) {
        this.sessionId = sessionId;
        this.challengeType = challengeType;
        this.timestamp = timestamp;

        this.message = null;
    }

    /**
     * Message form; the challenge strings stay null and timestamp is 0.
     */
    public ChallengeInfo(String message) {
        this.message = message;

        this.sessionId = null;
        this.challengeType = null;
        this.timestamp = 0L;
    }

    /**
     * Reads sessionId, challengeType, timestamp, message, the exact order writeToParcel writes
     * them; changing one side without the other shifts every later field.
     */
    public ChallengeInfo(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.challengeType = parcel.readString();
        this.timestamp = parcel.readLong();
        this.message = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.sessionId);
        parcel.writeString(this.challengeType);
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.message);
    }
}
