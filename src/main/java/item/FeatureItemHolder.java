package item;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one navigation-bar item, bound from its inflated layout.
 */
public final class FeatureItemHolder {
    public final LinearLayout container;
    public final TextView badge;
    public final ImageView icon;
    public final TextView title;

    public FeatureItemHolder(LinearLayout container, TextView badge, ImageView icon, TextView title) {
        this.container = container;
        this.badge = badge;
        this.icon = icon;
        this.title = title;
    }
}
