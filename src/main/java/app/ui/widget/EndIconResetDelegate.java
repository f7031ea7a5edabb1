/*
 * End-icon delegate whose setupAnimators does work only in mode 0. There it clears the layout's
 * long-click listener field and removes the long-click listener from the end icon view. Every
 * other mode leaves both untouched.
 */
package app.ui.widget;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconResetDelegate extends EndIconDelegate {
    public final int mode;

    public EndIconResetDelegate(InputLayout inputLayout, int mode) {
        super(inputLayout);
        this.mode = mode;
    }

    @Override
    public final void setupAnimators() {
        switch (mode) {
            case 0: {
                InputLayout inputLayout = this.inputLayout;
                // The field and the view's listener are both cleared, so the layout's record does
                // not keep pointing to a listener the view no longer has.
                inputLayout.endIconLongClickListener = null;
                CheckableImageButton checkableImageButton = inputLayout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                com.bumptech.glide.e_2.B0(checkableImageButton, null);
                break;
            }
            default: {
                // Empty implementation
                break;
            }
        }
    }
}
