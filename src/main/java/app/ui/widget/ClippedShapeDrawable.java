/*
 * Draws the inherited shape with the state's clip rectangle cut out of the canvas, or draws it
 * plainly when that rectangle is empty.
 */
package app.ui.widget;

import android.graphics.Canvas;

public final class ClippedShapeDrawable extends ShapeDrawableBase {
    public ClippedShapeDrawable(ClippedShapeState clippedShapeState) {
        super(clippedShapeState);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (this.shapeState.clipBounds.isEmpty()) {
            super.drawShape(canvas);
        } else {
            // save and restore limit the clip-out to this shape, so drawing that follows on the
            // same canvas is not clipped.
            canvas.save();
            canvas.clipOutRect(this.shapeState.clipBounds);
            super.drawShape(canvas);
            canvas.restore();
        }
    }
}
