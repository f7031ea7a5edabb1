/*
 * Marker type for auth parameter objects that can travel inside a Parcel.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Parcelable;

public interface DomikAuthParams extends Parcelable {
}
