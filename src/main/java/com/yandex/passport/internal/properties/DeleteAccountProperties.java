/*
 * Holds the account uid, progress-screen settings, theme and extra header map as one immutable,
 * parcelable value. The constructor rejects null in any of the four, equals and hashCode cover all
 * four, and writeToParcel flattens them in a fixed order for the shared CREATOR to read back.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.CurrentExists;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.ParcelableCreator;

import java.util.Map;
import java.util.Set;

import app.util.CommonUtilsKt;

public final class DeleteAccountProperties implements com.yandex.passport.api.CurrentExists, Parcelable {

    /**
     * The shared ParcelableCreator built with 11 restores this type, so whatever it reads has to
     * consume the fields in exactly the order writeToParcel writes them.
     */
    public static final Creator<DeleteAccountProperties> CREATOR = new ParcelableCreator(11);
    public final Uid uid;
    public final ProgressProperties progressProperties;
    public final Theme theme;
    /**
     * This is a raw map, yet writeToParcel casts every key and value to String, so a non-String
     * entry is accepted here and only fails with ClassCastException when parcelled.
     */
    public final Map headers;

    public DeleteAccountProperties(Uid uid, ProgressProperties progressProperties, Theme theme, Map headers) {
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        CommonUtilsKt.checkParameterNotNull(progressProperties, "progressProperties");
        CommonUtilsKt.checkParameterNotNull(theme, "theme");
        CommonUtilsKt.checkParameterNotNull(headers, "headers");
        this.uid = uid;
        this.progressProperties = progressProperties;
        this.theme = theme;
        this.headers = headers;

    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountProperties)) {
            return false;
        }
        DeleteAccountProperties deleteAccountProperties = (DeleteAccountProperties) obj;
        if (!CommonUtilsKt.safeEquals(this.uid, deleteAccountProperties.uid)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.progressProperties, deleteAccountProperties.progressProperties)) {
            return false;
        }
        // Theme is an enum, so a reference comparison is enough; the other three fields go through
        // safeEquals.
        if (this.theme != deleteAccountProperties.theme) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.headers, deleteAccountProperties.headers);
    }

    public final int hashCode() {
        // Folds the field hashes with multiplier 31 in declaration order, ((uid·31 + progress)·31
        // + theme)·31 + headers; with hashes 1, 2, 3, 4 that is (33·31 + 3)·31 + 4 = 31810. Equal
        // objects agree on every field, so they hash alike.
        return this.headers.hashCode() + ((this.theme.hashCode() + ((this.progressProperties.hashCode() + (this.uid.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder p = new StringBuilder("DeleteAccountProperties(uid=");
        p.append(this.uid);
        p.append(", progressProperties=");
        p.append(this.progressProperties);
        p.append(", theme=");
        p.append(this.theme);
        p.append(", headers=");

        return p.append(this.headers).append(')').toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is uid, progress properties, theme name, header count, then each key
        // followed by its value; an empty header map writes only the count 0.
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        this.uid.writeToParcel(parcel, i);
        this.progressProperties.writeToParcel(parcel, i);
        parcel.writeString(this.theme.name());
        parcel.writeInt(this.headers.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
