/*
 * Click handler that closes the owning CheckoutScreen when its view is tapped, keeping the screen
 * and an int kind that are fixed at construction.
 */
package app.checkout.state;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final CheckoutScreen owner;

    public ActionClickListener(CheckoutScreen screen, int kind) {
        this.kind = kind;
        this.owner = screen;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CheckoutScreen owner = this.owner;
        // Case 0 and the default branch both call close, so the kind value does not change what a
        // click does.
        switch (kind) {
            case 0:
                owner.close();
                break;
            default:
                owner.close();
                break;
        }
    }
}
