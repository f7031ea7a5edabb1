package com.yandex.passport.sloth.ui.dependencies;

/**
 * Progress shown as an animation (sized to the progress view) instead of a spinner.
 */
public final class SlothProgressAnimation {
}
