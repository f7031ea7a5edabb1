package com.yandex.passport.api;

import android.os.Parcelable;

/**
 * The theme settings of a loading screen.
 */
public interface SliderStage extends Parcelable {
}
