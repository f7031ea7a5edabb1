/*
 * Bundles an account filter, a theme, an int mode and an optional message as AutoLoginOptions,
 * with value equality, a readable toString and a parcel form.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import A.HashUtils;
import F6.StringBuilderUtil;
import com.google.android.material.datepicker.f_2;
import com.yandex.passport.api.AutoLoginOptions;
import com.yandex.passport.api.Filter;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.entities.AccountFilter;

public final class AutoLoginProperties implements AutoLoginOptions, Parcelable {

    public static final Parcelable.Creator<AutoLoginProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(9);
    public final AccountFilter filter;
    public final String message;
    public final int mode;

    public final Theme theme;

    /**
     * mode goes through HashUtils.checkModeNotNone before it is stored; filter and theme must not
     * be null, as hashCode calls methods on both.
     */
    public AutoLoginProperties(AccountFilter accountFilter, Theme theme, int mode, String message) {
        D5.a_2.n(accountFilter, "filter");
        D5.a_2.n(theme, "theme");
        HashUtils.checkModeNotNone(mode, "mode");
        this.filter = accountFilter;
        this.theme = theme;
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final Theme getTheme() {
        return this.theme;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final int getMode() {
        return this.mode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoLoginProperties)) {
            return false;
        }
        AutoLoginProperties autoLoginProperties = (AutoLoginProperties) obj;
        // mode is a plain int, so it is compared with != like the enum theme; filter and message
        // go through D5.a_2.f.
        if (!D5.a_2.f(this.filter, autoLoginProperties.filter) || this.theme != autoLoginProperties.theme || this.mode != autoLoginProperties.mode || !D5.a_2.f(this.message, autoLoginProperties.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // filter and theme are combined as (31f + t) * 31, then StringBuilderUtil.combineIntHash
        // folds in mode with multiplier 31, and message adds its hash or 0 when null.
        int combineIntHash = StringBuilderUtil.combineIntHash(this.mode, (this.theme.hashCode() + (this.filter.hashCode() * 31)) * 31, 31);
        String str = this.message;
        return combineIntHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AutoLoginProperties(filter=");
        sb.append(this.filter);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", mode=");
        // toString shows mode as the text from f_2.E rather than the raw int.
        sb.append(f_2.E(this.mode));
        sb.append(", message=");
        return StringBuilderUtil.appendValueAndChar(sb, this.message, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        D5.a_2.n(parcel, "out");
        this.filter.writeToParcel(parcel, i);
        parcel.writeString(this.theme.name());
        // mode is written as the string from f_2.x, not as an int, so this parcel slot holds a
        // string; filter before it wrote its own fields inline.
        parcel.writeString(f_2.x(this.mode));
        parcel.writeString(this.message);
    }
}
