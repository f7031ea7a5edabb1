/*
 * Builds the details block of the error slab: a copy icon, a hint line and four secondary-style
 * text views for time, app id, error details and device id. The constructor creates each view in a
 * themed context, gives it its resource id and adds it to the parent before styling it.
 * applyConstraints then places the six views, and configure pads the block and gives it a
 * background. ErrorScreenController fills the four texts and CopyErrorInfoCoroutine reads them
 * back, so their fields are the shared contract.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.pair.ConstraintItemView;
import app.pair.ConstraintSetBuilder;
import app.pair.ConstraintViewBuilder;
import com.yandex.passport.R;
import themes.ThemedContexts;
import units.DpKt;
import viewfactory.ViewProvider;

public final class ErrorDetailsLayout extends ConstraintViewBuilder implements ViewProvider {

    /**
     * Holds the copy drawable; it gets no id, so the constraint blocks refer to it by field.
     */
    public final ImageView iconView;

    /**
     * Filled with "Error(tag, description)" and clipped to three lines.
     */
    public final TextView detailsText;

    public final TextView dateTimeText;

    public final TextView hintText;

    public final TextView appIdText;

    public final TextView deviceIdText;

    public ErrorDetailsLayout(Activity activity) {
        super(activity);
        D5.a_2.n(activity, "activity");
        View imageView = (View) ImageViewCreator.INSTANCE.invoke(ThemedContexts.wrapWithTheme(getCtx(), 0), 0, 0);
        addToParent(imageView);
        ImageView imageView2 = (ImageView) imageView;
        imageView2.setImageResource(R.drawable.passport_error_slab_copy);
        this.iconView = imageView2;
        // Each id is set before the view is added so constraints and lookups can find it.
        int hintId = R.id.passport_error_slab_hint;
        View textView = (View) TextViewCreator.INSTANCE.invoke(ThemedContexts.wrapWithTheme(getCtx(), 0), 0, 0);
        // setId is skipped only for -1, which no generated resource id equals, so every text view
        // here gets its id.
        if (hintId != -1) {
            textView.setId(hintId);
        }
        addToParent(textView);
        TextView textView3 = (TextView) textView;
        textView3.setText(R.string.passport_error_slab_hint_text);
        // Only the hint uses the primary style; the four data lines share the secondary one.
        ErrorSlabStyles.primaryStyle.invoke(textView3);
        this.hintText = textView3;
        int dateTimeId = R.id.passport_error_slab_datetime;
        View textView4 = (View) CreateViewReferenceA.INSTANCE.invoke(ThemedContexts.wrapWithTheme(getCtx(), 0), 0, 0);
        if (dateTimeId != -1) {
            textView4.setId(dateTimeId);
        }
        addToParent(textView4);
        TextView textView6 = (TextView) textView4;
        // One style instance is reused for all four data lines, so a change to it affects them
        // together.
        ErrorSlabTextStyle secondaryStyle = ErrorSlabStyles.secondaryStyle;
        secondaryStyle.invoke(textView6);
        this.dateTimeText = textView6;
        int appIdId = R.id.passport_error_slab_app_id;
        View textView7 = (View) CreateViewReferenceB.INSTANCE.invoke(ThemedContexts.wrapWithTheme(getCtx(), 0), 0, 0);
        if (appIdId != -1) {
            textView7.setId(appIdId);
        }
        addToParent(textView7);
        TextView textView9 = (TextView) textView7;
        secondaryStyle.invoke(textView9);
        this.appIdText = textView9;
        int detailsId = R.id.passport_error_slab_details;
        View textView10 = (View) CreateViewReferenceC.INSTANCE.invoke(ThemedContexts.wrapWithTheme(getCtx(), 0), 0, 0);
        if (detailsId != -1) {
            textView10.setId(detailsId);
        }
        addToParent(textView10);
        TextView textView12 = (TextView) textView10;
        secondaryStyle.invoke(textView12);
        // A long description is cut after three lines with an ellipsis at the end.
        textView12.setMaxLines(3);
        textView12.setEllipsize(TextUtils.TruncateAt.END);
        this.detailsText = textView12;
        int deviceIdId = R.id.passport_error_slab_device_id;
        View textView13 = (View) CreateViewFunction.CreateViewInstance.invoke(ThemedContexts.wrapWithTheme(getCtx(), 0), 0, 0);
        if (deviceIdId != -1) {
            textView13.setId(deviceIdId);
        }
        addToParent(textView13);
        TextView textView15 = (TextView) textView13;
        secondaryStyle.invoke(textView15);
        this.deviceIdText = textView15;
    }

    @Override
    public final void applyConstraints(ConstraintSetBuilder constraintSetBuilder) {
        D5.a_2.n(constraintSetBuilder, "<this>");
        // ConstraintSetter with 0 places the icon; ErrorSlabLayout uses the same class with 1 for
        // its details container.
        constraintSetBuilder.constrain(this.iconView, new ConstraintSetter(0, constraintSetBuilder));
        // The index 0 to 4 tells ErrorConstraintsBlock which of the five text views it positions,
        // in the same order they were created.
        constraintSetBuilder.constrain(this.hintText, new ErrorConstraintsBlock(constraintSetBuilder, this, 0));
        constraintSetBuilder.constrain(this.dateTimeText, new ErrorConstraintsBlock(constraintSetBuilder, this, 1));
        constraintSetBuilder.constrain(this.appIdText, new ErrorConstraintsBlock(constraintSetBuilder, this, 2));
        constraintSetBuilder.constrain(this.detailsText, new ErrorConstraintsBlock(constraintSetBuilder, this, 3));
        constraintSetBuilder.constrain(this.deviceIdText, new ErrorConstraintsBlock(constraintSetBuilder, this, 4));
    }

    @Override
    public final void configure(ConstraintItemView constrainedView) {
        D5.a_2.n(constrainedView, "<this>");
        // 16 dp is converted to pixels once and used on all four sides.
        int padding = DpKt.getDp(16);
        constrainedView.setPadding(padding, padding, padding, padding);
        // The background goes on the constrained root, behind every child.
        constrainedView.setBackgroundResource(R.drawable.passport_error_slab_details_background);
    }

    /** The details block, built once. */
    @Override
    public final View getView() {
        return getRoot();
    }
}
