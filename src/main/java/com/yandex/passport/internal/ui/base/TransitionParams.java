/*
 * Immutable description of one fragment switch (the fragment, its tag, an integer transition type
 * and a reverse flag), plus four shared pairs of animation resources.
 */
package com.yandex.passport.internal.ui.base;

import com.yandex.passport.R;

import androidx.fragment.app.Fragment;

public final class TransitionParams {
    /**
     * Each array holds two animation resource ids, the incoming one first and the outgoing one
     * second, going by the resource names.
     */
    public static final int[] slideRightAnims = {R.anim.passport_slide_right_in, R.anim.passport_slide_right_out};
    public static final int[] slideLeftAnims = {R.anim.passport_slide_left_in, R.anim.passport_slide_left_out};
    public static final int[] dialogForwardAnims = {R.anim.passport_dialog_second_in, R.anim.passport_dialog_first_out};
    public static final int[] dialogBackAnims = {R.anim.passport_dialog_first_in, R.anim.passport_dialog_second_out};
    public final String tag;
    public final Fragment fragment;
    public final int transitionType;
    public final boolean reverse;

    public TransitionParams(String str, Fragment baseFragment, int i, boolean z) {
        this.tag = str;
        this.fragment = baseFragment;
        this.transitionType = i;
        this.reverse = z;
    }
}
