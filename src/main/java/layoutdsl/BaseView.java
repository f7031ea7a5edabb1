package layoutdsl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pair.ConstraintSetBuilder;
import kotlin.jvm.functions.Function1;
import viewfactory.ContextHolder;
import viewfactory.Ui;

/**
 * A screen laid out in a ConstraintLayout: its views are added as it builds them; when the root is
 * first asked for, applyBackground dresses it and attachListeners places the views.
 */
public abstract class BaseView implements ContextHolder, Ui {
    public final Context ctx;
    private final ConstraintLayout layout;
    private boolean built;

    public BaseView(Context context) {
        this.ctx = context;
        this.layout = new ConstraintLayout(context);
    }

    public abstract void attachListeners(ConstraintSetBuilder constraintSetBuilder);

    public abstract void applyBackground(BackgroundBuilder backgroundBuilder);

    @Override
    public final Context getCtx() {
        return ctx;
    }

    /** Adds the view to the layout; a ConstraintSet places views by id, so it gets one. */
    public final void addToParent(View view) {
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        layout.addView(view);
    }

    @Override
    public final ViewGroup getRoot() {
        if (!built) {
            built = true;
            applyBackground(new BackgroundBuilder(layout));
            ConstraintSetBuilder builder = new ConstraintSetBuilder();
            builder.readFrom(layout);
            attachListeners(builder);
            builder.writeTo(layout);
        }
        return layout;
    }
}
