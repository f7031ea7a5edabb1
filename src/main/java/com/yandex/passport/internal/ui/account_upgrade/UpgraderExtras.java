/*
 * Parcelable arguments for the account upgrader, a Uid paired with a Theme; both must be non-null,
 * and equality, hashing and parceling cover exactly those two fields.
 */
package com.yandex.passport.internal.ui.account_upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.ParcelableCreator;

public final class UpgraderExtras implements Parcelable {

    public final Uid uid;

    public final Theme theme;

    /**
     * Reading is delegated to ParcelableCreator, which has to read back the uid first and then the
     * theme name, matching the order in writeToParcel.
     */
    public static final Parcelable.Creator<UpgraderExtras> CREATOR = new ParcelableCreator(25);

    public UpgraderExtras(Uid uid, Theme theme) {
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        CommonUtilsKt.checkParameterNotNull(theme, "theme");
        this.uid = uid;
        this.theme = theme;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpgraderExtras)) {
            return false;
        }
        UpgraderExtras upgraderExtras = (UpgraderExtras) other;
        if (!CommonUtilsKt.safeEquals(this.uid, upgraderExtras.uid)) {
            return false;
        }
        // Theme is compared by reference rather than by equals.
        if (this.theme == upgraderExtras.theme) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix, e.g. uid hash 2 and theme hash 5 give 2*31+5 = 67.
        return this.theme.hashCode() + (this.uid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpgraderExtras(uid=" + this.uid + ", theme=" + this.theme + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        CommonUtilsKt.checkParameterNotNull(out, "out");
        this.uid.writeToParcel(out, flags);
        // The theme is written as its name() string, after the uid's own fields.
        out.writeString(this.theme.name());
    }
}
