package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.ErrorOutcome;
import com.yandex.passport.api.PassportProgressProperties;
import com.yandex.passport.api.ProgressStyle;
import com.yandex.passport.api.SliderStage;

/**
 * The look of the SDK's loading screens: the progress indicator, the theme settings and the
 * background.
 */
public final class ProgressProperties implements PassportProgressProperties, Parcelable {

    public static final Parcelable.Creator<ProgressProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(14);

    public final ProgressStyle style;
    public final SliderStage themeHolder;
    public final ErrorOutcome outcome;
    /** The theme settings under the names the overlay and the web screens read them by. */
    public final SliderStage themeProvider;
    public final SliderStage visualProperties;
    public final ErrorOutcome background;

    public ProgressProperties(ProgressStyle style, SliderStage themeHolder, ErrorOutcome outcome) {
        D5.a_2.n(style, "style");
        D5.a_2.n(themeHolder, "themeHolder");
        D5.a_2.n(outcome, "outcome");
        this.style = style;
        this.themeHolder = themeHolder;
        this.outcome = outcome;
        this.themeProvider = themeHolder;
        this.visualProperties = themeHolder;
        this.background = outcome;
    }

    @Override
    public final ProgressStyle getStyle() {
        return this.style;
    }

    @Override
    public final SliderStage getThemeHolder() {
        return this.themeHolder;
    }

    @Override
    public final ErrorOutcome getOutcome() {
        return this.outcome;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The same order ParcelableCreator kind 14 reads: style, theme settings, background.
        parcel.writeParcelable(this.style, i);
        parcel.writeParcelable(this.themeHolder, i);
        parcel.writeParcelable(this.outcome, i);
    }
}
