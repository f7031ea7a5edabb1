package viewfactory;

import android.content.Context;
import android.view.View;

/**
 * A list item part written in the layout DSL: createView builds its view once, when first asked,
 * and applyBackground then dresses it.
 */
public abstract class ViewItem extends ViewElement implements ViewCreator {
    public final Context ctx;

    public ViewItem(Context context) {
        super(context);
        this.ctx = context;
    }

    public abstract View createView(ViewItem item);

    public void applyBackground(View view) {
    }

    @Override
    public final View createView(ViewElement viewElement) {
        View view = createView(this);
        applyBackground(view);
        return view;
    }
}
