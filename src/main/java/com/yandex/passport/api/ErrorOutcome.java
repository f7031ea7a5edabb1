package com.yandex.passport.api;

import android.os.Parcelable;

/**
 * The background of a loading screen.
 */
public interface ErrorOutcome extends Parcelable {
}
