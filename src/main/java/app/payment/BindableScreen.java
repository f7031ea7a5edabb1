package app.payment;

import android.view.View;

/**
 * A screen's views bound from its layout (or a screen made of such views): its root view.
 */
public interface BindableScreen {
    View getRoot();
}
