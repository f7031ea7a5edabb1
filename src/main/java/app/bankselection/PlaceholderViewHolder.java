/*
 * View holder that only wraps its view; bind does nothing for any position.
 */
package app.bankselection;

import android.view.View;

public final class PlaceholderViewHolder extends BaseViewHolder {
    @Override
    public void bind(int i) {
    }

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
