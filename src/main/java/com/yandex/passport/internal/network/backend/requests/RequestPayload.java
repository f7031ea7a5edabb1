package com.yandex.passport.internal.network.backend.requests;

import android.os.Parcelable;

/**
 * The payload a PayloadRequest carries; parcelled with its class name so the concrete type comes back.
 */
public interface RequestPayload extends Parcelable {
}
