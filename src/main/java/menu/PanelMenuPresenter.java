package menu;

import android.content.Context;

import androidx.appcompat.view.menu.ListMenuPresenter;

/** Shows a panel's menu as a list of item views of the given layout. */
public class PanelMenuPresenter extends ListMenuPresenter {
    public PanelMenuPresenter(Context context, int itemLayoutRes) {
        super(context, itemLayoutRes);
    }
}
