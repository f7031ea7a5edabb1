/*
 * Turns ProgressProperties into the look of the Sloth loading screen: the progress style picks an
 * illustration, the themeHolder picks a size and the outcome picks a background, each once in the
 * constructor. The theme model is stored as given, and the placeholder size follows a
 * PassportProperties flag. The getters only return these stored values, so later changes to the
 * properties do not reach them; only designDependencies is not final.
 */
package com.yandex.passport.internal.ui.bouncer.sloth;

import com.yandex.passport.api.AccountSelectionStarted;
import com.yandex.passport.api.AnimationProgressStyle;
import com.yandex.passport.api.Closed;
import com.yandex.passport.api.ErrorOutcome;
import com.yandex.passport.api.LaunchBrowser;
import com.yandex.passport.api.OnCreate;
import com.yandex.passport.api.OpenStage;
import com.yandex.passport.api.ProgressStyle;
import com.yandex.passport.api.ResultStage;
import com.yandex.passport.api.SaveStage;
import com.yandex.passport.api.SliderStage;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.ui.sloth.SlothViewModel;
import com.yandex.passport.sloth.ui.dependencies.AutoSizeLayout;
import com.yandex.passport.sloth.ui.dependencies.Background;
import com.yandex.passport.sloth.ui.dependencies.CustomBackground;
import com.yandex.passport.sloth.ui.dependencies.CustomSize;
import com.yandex.passport.sloth.ui.dependencies.DefaultSizeLayout;
import com.yandex.passport.sloth.ui.dependencies.Illustration;
import com.yandex.passport.sloth.ui.dependencies.LottieIllustration;
import com.yandex.passport.sloth.ui.dependencies.MatchParentSize;
import com.yandex.passport.sloth.ui.dependencies.PlaceholderIllustration;
import com.yandex.passport.sloth.ui.dependencies.Sizing;
import com.yandex.passport.sloth.ui.dependencies.WrapContentSize;

import placeholder.PlaceholderSize;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SlothUiSettings implements BaseSlothUiSettings {
    public final Background progressDependencies;
    public final Sizing loadingDependencies;
    public PlaceholderSize designDependencies;
    public final Illustration stateDependencies;
    public final SlothViewModel style;

    public SlothUiSettings(ProgressProperties progressProperties, SlothViewModel defaultSlothThemeResource, PassportProperties properties) {
        super();
        Intrinsics.checkNotNullParameter(progressProperties, "progressProperties");
        Intrinsics.checkNotNullParameter(defaultSlothThemeResource, "defaultSlothThemeResource");
        Intrinsics.checkNotNullParameter(properties, "properties");
        Illustration illustration;
        ProgressStyle progressStyle = progressProperties.style;
        // SaveStage gets the shared error-size placeholder illustration, and an
        // AnimationProgressStyle gets a Lottie illustration of its animationResId. Any other style
        // throws NoWhenBranchMatchedException, so construction fails instead of leaving the
        // illustration unset.
        if (Intrinsics.areEqual(progressStyle, SaveStage.INSTANCE)) {
            illustration = PlaceholderIllustration.errorSize;
        } else {
            if (progressStyle instanceof AnimationProgressStyle) {
                illustration = new LottieIllustration((((AnimationProgressStyle) progressStyle).animationResId));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        this.stateDependencies = illustration;
        Sizing sizing;
        // OnCreate maps to the loading-size placeholder, ResultStage to match-parent, OpenStage to
        // wrap-content, and LaunchBrowser to a custom size from its pixel width and height, e.g.
        // widthPx 300 and heightPx 200 give CustomSize(300, 200). Any other stage throws.
        SliderStage sliderStage = progressProperties.themeHolder;
        if (Intrinsics.areEqual(sliderStage, OnCreate.INSTANCE)) {
            sizing = PlaceholderIllustration.loadingSize;
        } else if (Intrinsics.areEqual(sliderStage, ResultStage.INSTANCE)) {
            sizing = MatchParentSize.INSTANCE;
        } else if (Intrinsics.areEqual(sliderStage, OpenStage.INSTANCE)) {
            sizing = WrapContentSize.INSTANCE;
        } else {
            if (sliderStage instanceof LaunchBrowser) {
                sizing = new CustomSize((((LaunchBrowser) sliderStage).widthPx), (((LaunchBrowser) sliderStage).heightPx));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        this.loadingDependencies = sizing;
        Background background;
        ErrorOutcome outcome = progressProperties.outcome;
        // Closed gets the default-size placeholder background, and AccountSelectionStarted gets a
        // CustomBackground from its backgroundResId; any other outcome throws, as above.
        if (Intrinsics.areEqual(outcome, Closed.INSTANCE)) {
            background = PlaceholderIllustration.defaultSize;
        } else {
            if (outcome instanceof AccountSelectionStarted) {
                background = new CustomBackground((((AccountSelectionStarted) outcome).backgroundResId));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        this.progressDependencies = background;
        this.style = defaultSlothThemeResource;
        // Read once from useDefaultSizeLayout: true gives DefaultSizeLayout, false gives
        // AutoSizeLayout. Unlike BouncerSlothComponent, this choice does not look at
        // LoginProperties.
        this.designDependencies = properties.useDefaultSizeLayout ? DefaultSizeLayout.INSTANCE : AutoSizeLayout.INSTANCE;
    }

    @Override
    public final SlothViewModel getStyle() {
        return this.style;
    }

    @Override
    public final PlaceholderSize getPlaceholderSize() {
        // Returns the current designDependencies, which, being public and non-final, is the one
        // value here that can change after construction.
        return this.designDependencies;
    }

    @Override
    public final Illustration getIllustration() {
        // Returns the illustration picked from the progress style in the constructor.
        return this.stateDependencies;
    }

    @Override
    public final Background getBackground() {
        // Returns the background picked from the outcome.
        return this.progressDependencies;
    }

    @Override
    public final Sizing getSize() {
        // Returns the size picked from the slider stage.
        return this.loadingDependencies;
    }
}
