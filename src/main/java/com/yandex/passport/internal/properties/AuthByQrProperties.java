/*
 * Holds nine settings: a theme and an environment, flags for the skip and settings buttons and for
 * finishing without an error dialog, optional spinner and background ids, a back-button flag and
 * an origin string. All nine take part in equals, hashCode and toString, and writeToParcel emits
 * them in constructor order with a presence marker before each optional id.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import F6.StringBuilderUtil;
import com.yandex.passport.api.PassportApiProperties;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.Environment;

public final class AuthByQrProperties implements PassportApiProperties, Parcelable {

    public static final Parcelable.Creator<AuthByQrProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(7);

    /**
     * Optional ids; null is allowed, and hashCode and writeToParcel each handle that case.
     */
    public final Integer backgroundResId;
    public final Environment environment;
    public final boolean isFinishWithoutDialogOnError;
    public final boolean isShowSettingsButton;
    public final boolean isShowSkipButton;
    public final Integer lottieSpinnerResId;
    public final String origin;
    public final boolean skipBackButton;

    public final Theme theme;

    /**
     * theme and environment must not be null, as hashCode dereferences both; origin and the two
     * Integer ids may be null.
     */
    public AuthByQrProperties(Theme theme, Environment environment, boolean isShowSkipButton, boolean isShowSettingsButton, boolean isFinishWithoutDialogOnError, Integer lottieSpinnerResId, Integer backgroundResId, boolean skipBackButton, String origin) {
        D5.a_2.n(theme, "theme");
        D5.a_2.n(environment, "environment");
        this.theme = theme;
        this.environment = environment;
        this.isShowSkipButton = isShowSkipButton;
        this.isShowSettingsButton = isShowSettingsButton;
        this.isFinishWithoutDialogOnError = isFinishWithoutDialogOnError;
        this.lottieSpinnerResId = lottieSpinnerResId;
        this.backgroundResId = backgroundResId;
        this.skipBackButton = skipBackButton;
        this.origin = origin;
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
        if (!(obj instanceof AuthByQrProperties)) {
            return false;
        }
        AuthByQrProperties authByQrProperties = (AuthByQrProperties) obj;
        // theme is compared by reference as an enum constant and the booleans directly; a
        // difference in any of the nine fields makes the objects unequal.
        if (this.theme != authByQrProperties.theme || !D5.a_2.f(this.environment, authByQrProperties.environment) || this.isShowSkipButton != authByQrProperties.isShowSkipButton || this.isShowSettingsButton != authByQrProperties.isShowSettingsButton || this.isFinishWithoutDialogOnError != authByQrProperties.isFinishWithoutDialogOnError || !D5.a_2.f(this.lottieSpinnerResId, authByQrProperties.lottieSpinnerResId) || !D5.a_2.f(this.backgroundResId, authByQrProperties.backgroundResId) || this.skipBackButton != authByQrProperties.skipBackButton || !D5.a_2.f(this.origin, authByQrProperties.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // environment contributes its int value field rather than hashCode(); each boolean adds 1
        // or 0 and each null id or origin adds 0 before the next multiply by 31.
        int hashCode3 = ((this.theme.hashCode() * 31) + this.environment.value) * 31;
        int i3 = (hashCode3 + (this.isShowSkipButton ? 1 : 0)) * 31;
        int i4 = (i3 + (this.isShowSettingsButton ? 1 : 0)) * 31;
        int i5 = (i4 + (this.isFinishWithoutDialogOnError ? 1 : 0)) * 31;
        Integer num = this.lottieSpinnerResId;
        int i7 = (i5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.backgroundResId;
        int i8 = (i7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        int i9 = (i8 + (this.skipBackButton ? 1 : 0)) * 31;
        String str = this.origin;
        return i9 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthByQrProperties(theme=");
        sb.append(this.theme);
        sb.append(", environment=");
        sb.append(this.environment);
        sb.append(", isShowSkipButton=");
        sb.append(this.isShowSkipButton);
        sb.append(", isShowSettingsButton=");
        sb.append(this.isShowSettingsButton);
        sb.append(", isFinishWithoutDialogOnError=");
        sb.append(this.isFinishWithoutDialogOnError);
        sb.append(", lottieSpinnerResId=");
        sb.append(this.lottieSpinnerResId);
        sb.append(", backgroundResId=");
        sb.append(this.backgroundResId);
        sb.append(", skipBackButton=");
        sb.append(this.skipBackButton);
        sb.append(", origin=");
        return StringBuilderUtil.appendValueAndChar(sb, this.origin, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        D5.a_2.n(parcel, "out");
        // theme goes out by name and environment through writeParcelable; the three flags follow
        // as ints 1 or 0.
        parcel.writeString(this.theme.name());
        parcel.writeParcelable(this.environment, i);
        parcel.writeInt(this.isShowSkipButton ? 1 : 0);
        parcel.writeInt(this.isShowSettingsButton ? 1 : 0);
        parcel.writeInt(this.isFinishWithoutDialogOnError ? 1 : 0);
        // Each optional id goes out as a presence int, 0 alone for null or 1 followed by the
        // value, so a spinner id of 7 writes 1 then 7 and a missing one writes only 0; a reader
        // must check the marker before reading a value.
        Integer num = this.lottieSpinnerResId;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.backgroundResId;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        parcel.writeInt(this.skipBackButton ? 1 : 0);
        // origin is written last and may be null, which writeString accepts.
        parcel.writeString(this.origin);
    }
}
