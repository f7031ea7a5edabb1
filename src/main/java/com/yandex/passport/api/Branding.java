package com.yandex.passport.api;

import android.os.Parcelable;

/**
 * The logo the account list shows; it travels in a parcel with its class name.
 */
public interface Branding extends Parcelable {
}
