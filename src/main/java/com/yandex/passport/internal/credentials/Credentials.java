/*
 * Marks credentials that can be parcelled and also report an error state.
 */
package com.yandex.passport.internal.credentials;

import android.os.Parcelable;

import com.yandex.passport.api.ErrorState;

public interface Credentials extends ErrorState, Parcelable {
}
