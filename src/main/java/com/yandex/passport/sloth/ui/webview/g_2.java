package com.yandex.passport.sloth.ui.webview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * A web page screen with a back button, under the shrunk name SwitchClickListener kind 10 casts
 * to: the button runs the back callback (k) when one is set. l is its fragment tag, the companion
 * read the listener makes.
 */
public abstract class g_2 extends Fragment {
    public static final String l = "g_2";

    /** What the back button runs; none set, the click does nothing. */
    public Function0 k;
}
