/*
 * Handles a click by running one of three actions on the form fragment, chosen by the number fixed
 * at construction.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final SocialFormFragment fragment;
    public final int action;

    public ViewClickListener(SocialFormFragment socialFormFragment, int i) {
        this.action = i;
        this.fragment = socialFormFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SocialFormFragment socialFormFragment = this.fragment;
                socialFormFragment.inputField.requestFocus();
                return;
            case 1:
                SocialFormFragment socialFormFragment2 = this.fragment;
                socialFormFragment2.toggleView.toggle();
                return;
            // Any action other than 0 and 1 submits the form, so a new action number needs its own
            // case or it will submit.
            default:
                SocialFormFragment socialFormFragment3 = this.fragment;
                socialFormFragment3.submitForm();
                return;
        }
    }
}
