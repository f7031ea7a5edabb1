package com.yandex.passport.internal.ui.bouncer.model;

/**
 * What the bouncer's screen needs of the state to lay itself out: the flag it is created with,
 * passed through, and whether the account list is shown full screen.
 */
public final class ViewState {
    public final boolean flag;
    public final boolean isFullscreen;

    public ViewState(boolean flag, boolean isFullscreen) {
        this.flag = flag;
        this.isFullscreen = isFullscreen;
    }
}
