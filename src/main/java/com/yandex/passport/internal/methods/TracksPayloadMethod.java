package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * Asks for the payload of a track of the account with the uid; the payload comes back as an
 * optional parcelable under "track-payload" (absent when the backend has no such track).
 */
public final class TracksPayloadMethod extends ApiMethod {
    public static final ParcelableArgument TRACK_PAYLOAD = new ParcelableArgument("track-payload", 0, true) {
    };

    public final UidArgument uid;
    public final StringArgument token;
    public final List arguments2;

    public TracksPayloadMethod(Bundle bundle) {
        super(MethodName.GetTrackPayload);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid uid = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        String trackId = ClientArgumentCodec.instance.readString(bundle);
        this.uid = new UidArgument(uid);
        // Kind 26 keys the track id under ClientArgumentCodec, the key read above.
        this.token = new StringArgument(trackId, 26);
        this.arguments2 = Checks.listOfAll(new MethodArgument[]{this.uid, this.token});
    }

    @Override
    public final List getArguments() {
        return arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return TRACK_PAYLOAD;
    }
}
