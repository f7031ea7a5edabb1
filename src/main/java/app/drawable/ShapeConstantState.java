/*
 * Holds the shareable drawing state of a shape drawable: the shape, tints, tint mode, transform,
 * alpha, insets, shadow and paint style. A state can be copied field by field. newDrawable passes
 * this same state object to a new ClickHandler rather than a copy of it.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import overlay.ShadowProvider;

public class ShapeConstantState extends Drawable.ConstantState {
    public BundleEntityReader shape;
    public float cornerRadius;
    public ColorStateList backgroundTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList rippleTint = null;
    public ColorStateList iconTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public int alpha = 255;
    public float rotation = 0.0F;
    public float pivotX = 0.0F;
    public float pivotY = 0.0F;
    public int insetLeft = 0;
    public int insetTop = 0;
    public int insetRight = 0;
    public int insetBottom = 0;
    public ShadowProvider shadow;
    public boolean mutated = false;
    public Paint.Style style = Paint.Style.FILL_AND_STROKE;

    public ShapeConstantState(BundleEntityReader ISInterface) {
        this.shape = ISInterface;
        this.shadow = null;
    }

    /**
     * Copies every field of the given state. Only bounds gets a new Rect, so changing one state's
     * bounds leaves the other's unchanged. The shape, shadow and ColorStateList fields stay shared
     * references, and a null bounds stays null.
     */
    public ShapeConstantState(ShapeConstantState materialCSState) {
        this.shape = materialCSState.shape;
        this.shadow = materialCSState.shadow;
        this.cornerRadius = materialCSState.cornerRadius;
        this.backgroundTint = materialCSState.backgroundTint;
        this.strokeTint = materialCSState.strokeTint;
        this.tintMode = materialCSState.tintMode;
        this.iconTint = materialCSState.iconTint;
        this.alpha = materialCSState.alpha;
        this.scaleX = materialCSState.scaleX;
        this.insetRight = materialCSState.insetRight;
        this.insetLeft = materialCSState.insetLeft;
        this.mutated = materialCSState.mutated;
        this.scaleY = materialCSState.scaleY;
        this.rotation = materialCSState.rotation;
        this.pivotX = materialCSState.pivotX;
        this.pivotY = materialCSState.pivotY;
        this.insetTop = materialCSState.insetTop;
        this.insetBottom = materialCSState.insetBottom;
        this.rippleTint = materialCSState.rippleTint;
        this.style = materialCSState.style;
        if (materialCSState.bounds != null) {
            this.bounds = new Rect(materialCSState.bounds);
        }
    }

    /**
     * Returning 0 reports that no configuration change affects this state.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // The new drawable is built over this state and flagged as restored before it is returned.
        ClickHandler materialShapeDrawable = new ClickHandler(this);
        materialShapeDrawable.restored = true;
        return materialShapeDrawable;
    }
}
