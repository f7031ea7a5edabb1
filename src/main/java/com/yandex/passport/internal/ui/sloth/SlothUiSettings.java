/*
 * Supplies fixed placeholder choices for the sloth UI. Background, illustration and size are
 * constant placeholder illustrations, and the style is a SlothViewModel owned by this instance.
 * Only the placeholder size depends on the constructor argument.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.sloth.ui.dependencies.AutoSizeLayout;
import com.yandex.passport.sloth.ui.dependencies.Background;
import com.yandex.passport.sloth.ui.dependencies.DefaultSizeLayout;
import com.yandex.passport.sloth.ui.dependencies.Illustration;
import com.yandex.passport.sloth.ui.dependencies.PlaceholderIllustration;
import com.yandex.passport.sloth.ui.dependencies.Sizing;

import placeholder.PlaceholderSize;

public final class SlothUiSettings implements com.yandex.passport.sloth.ui.dependencies.SlothUiSettings {
    public final SlothViewModel animationSettings = new SlothViewModel();

    public final PlaceholderIllustration fullscreenMode;
    public final PlaceholderIllustration keyboardMode;
    public final PlaceholderSize progressStyle;
    public final PlaceholderIllustration windowMode;

    /**
     * The argument only selects the layout. create$default passes 0, which yields AutoSizeLayout.
     */
    public SlothUiSettings(int i) {
        PlaceholderIllustration placeholderIllustration = PlaceholderIllustration.defaultSize;
        this.fullscreenMode = placeholderIllustration;
        // layout 1 takes the fixed-size placeholder, any other value the auto-sized one
        this.progressStyle = i != 1 ? AutoSizeLayout.INSTANCE : DefaultSizeLayout.INSTANCE;
        this.keyboardMode = PlaceholderIllustration.loadingSize;
        this.windowMode = PlaceholderIllustration.errorSize;
    }

    @Override
    public final Background getBackground() {
        // The background is the defaultSize placeholder stored in fullscreenMode.
        return fullscreenMode;
    }

    @Override
    public final Illustration getIllustration() {
        // The illustration comes from windowMode, which holds the errorSize placeholder.
        return windowMode;
    }

    @Override
    public final PlaceholderSize getPlaceholderSize() {
        return progressStyle;
    }

    @Override
    public final SlothViewModel getStyle() {
        // Each settings object returns its own SlothViewModel, created along with the object.
        return animationSettings;
    }

    @Override
    public final Sizing getSize() {
        // The size comes from keyboardMode, which holds the loadingSize placeholder.
        return keyboardMode;
    }
}
