package com.yandex.passport.api;

import android.os.Parcelable;

/**
 * The progress indicator of a loading screen (a spinner, or an AnimationProgressStyle).
 */
public interface ProgressStyle extends Parcelable {
}
