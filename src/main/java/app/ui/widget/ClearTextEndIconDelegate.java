package app.ui.widget;

import android.view.View;

/**
 * End icon that is switched on and off by clicks and turns off when the field loses focus; its
 * activated state shows whether it is on.
 */
public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public final SwitchClickListener clickListener;
    public final SwitchFocusListener focusListener;
    public boolean focused;
    public boolean endIconActive;

    public ClearTextEndIconDelegate(InputLayout inputLayout) {
        super(inputLayout);
        this.clickListener = new SwitchClickListener(1, this);
        this.focusListener = new SwitchFocusListener(1, this);
    }

    @Override
    public View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    public final void toggleEndIcon() {
        this.endIconActive = !this.endIconActive;
        setIconState(this.endIconActive);
    }

    public final void setIconState(boolean active) {
        this.iconView.setActivated(active);
        updateEndIcon();
    }
}
