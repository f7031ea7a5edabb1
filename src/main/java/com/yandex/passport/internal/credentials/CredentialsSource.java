/*
 * Common Parcelable type for the credential sources: the dummy, empty and provided ones.
 */
package com.yandex.passport.internal.credentials;

import android.os.Parcelable;

public interface CredentialsSource extends Parcelable {
}
