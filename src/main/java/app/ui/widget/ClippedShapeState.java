/*
 * Constant state that carries a clip rectangle along with the shape appearance and creates
 * ClippedShapeDrawable instances that read it when they draw.
 */
package app.ui.widget;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.drawable.ShapeAppearanceModel;
import app.drawable.ShapeConstantState;
import app.drawable.ShapeDrawable;

public final class ClippedShapeState extends ShapeConstantState {
    public ClippedShapeState(ShapeAppearanceModel shapeAppearanceModel, RectF rectF) {
        super(shapeAppearanceModel);
        this.clipBounds = rectF;
    }

    public ClippedShapeState(ClippedShapeState clippedShapeState) {
        super(clippedShapeState);
        // The copy shares the same RectF object rather than copying it, so changing the rectangle
        // affects both states and every drawable made from them.
        this.clipBounds = clippedShapeState.clipBounds;
    }

    @Override
    public final Drawable newDrawable() {
        ShapeDrawable clippedShapeDrawable = new ClippedShapeDrawable(this);
        // Invalidating the fresh drawable makes it compute its state before its first draw.
        clippedShapeDrawable.invalidateSelf();
        return clippedShapeDrawable;
    }

    public final RectF clipBounds;
}
