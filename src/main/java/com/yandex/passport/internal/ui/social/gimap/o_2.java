package com.yandex.passport.internal.ui.social.gimap;

import android.view.View;

import com.yandex.passport.internal.ui.base.BaseViewModel;

/**
 * A mail server settings form under the shrunk name its listeners use (CheckedChangeHandler kind
 * 1, SwitchFocusListener kind 3): each change of a field checks the whole form again (t0) and
 * enables its button (y0) only when every field is valid. D0 is the companion read the focus
 * listener makes.
 */
public abstract class o_2 extends BaseGimapFragment2<BaseViewModel> {
    public static final int D0 = 0;

    /** The form's button; set when the view is built. */
    public View y0;

    /** Whether every field of the form holds a valid value. */
    public abstract boolean t0();
}
