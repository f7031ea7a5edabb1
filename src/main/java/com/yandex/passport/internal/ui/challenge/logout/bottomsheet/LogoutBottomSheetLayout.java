/*
 * Builds the logout bottom sheet: the constructor creates every child view up front and keeps it
 * in a field, and createView then arranges those fields in a vertical list. Three titles are
 * created and styled, and each is wrapped by createItem in a horizontal row with an icon before
 * it. The rows, two separator views and a centered cancel button are added in a fixed order, with
 * a section image set between the last row and the button. createView reads the fields set by the
 * constructor, so it needs them built first.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.drawable.FancyProgressBarFactory;
import app.layout.ConstraintDimens;
import app.layout.Scheduler;
import app.themes.ThemedContexts;
import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.error.LayoutParamsConfigurator;
import ui.layoutfactory.FactoryLinearLayout;
import viewfactory.BaseView;
import viewfactory.ViewContainer;

public final class LogoutBottomSheetLayout extends BaseView {

    public final View firstSeparator;
    public final View secondSeparator;
    public final FactoryLinearLayout thisAppItem;
    public final FactoryLinearLayout yandexAppsItem;
    public final FactoryLinearLayout deleteItem;
    public final TextView cancelButton;
    public final TextView thisAppTitle;
    public final TextView yandexAppsTitle;

    public LogoutBottomSheetLayout(LogoutBottomSheetActivity activity) {
        super(activity);
        // One styler instance is shared by the four text views below and is applied right after
        // each one gets its text.
        FancyProgressBarFactory fancyProgressBarFactory = new FancyProgressBarFactory(6);

        Context themedContext = ThemedContexts.createThemedContext(this.context, 0);
        AppCompatTextViewCreatorA creator = AppCompatTextViewCreatorA.INSTANCE;
        View view = (View) creator.invoke(themedContext, 0, 0);
        // Casting to Object lets this check compile whatever BaseView implements. When this layout
        // is not a ViewContainer, the new view is not attached here.
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view);
        }
        TextView thisAppTitle = (TextView) view;
        thisAppTitle.setText(R.string.passport_logout_this_app);
        fancyProgressBarFactory.style(thisAppTitle);
        // The title is kept in its own field as well as inside its row, so code holding the layout
        // can still reach the text view directly.
        this.thisAppTitle = thisAppTitle;

        // The row returned by createItem, not the bare title, is what createView later adds to the
        // list.
        this.thisAppItem = this.createItem(
                thisAppTitle,
                R.drawable.passport_logout_app
        );

        Context themedContext2 = ThemedContexts.createThemedContext(this.context, 0);
        ViewFactory newFactory = ViewFactory.INSTANCE;
        View view2 = (View) newFactory.invoke(themedContext2, 0, 0);
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view2);
        }
        View firstSeparator = view2;
        // Separators get only a background color here; their size comes from the configurators in
        // createView.
        Scheduler.setBackgroundRes(firstSeparator, R.color.passport_logout_separator);
        this.firstSeparator = firstSeparator;

        Context themedContext3 = ThemedContexts.createThemedContext(this.context, 0);
        AppCompatTextViewCreatorB creator2 = AppCompatTextViewCreatorB.INSTANCE;
        View view3 = (View) creator2.invoke(themedContext3, 0, 0);
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view3);
        }
        TextView yandexAppsTitle = (TextView) view3;
        yandexAppsTitle.setText(R.string.passport_logout_yandex_apps);
        fancyProgressBarFactory.style(yandexAppsTitle);
        this.yandexAppsTitle = yandexAppsTitle;

        this.yandexAppsItem = this.createItem(
                yandexAppsTitle,
                R.drawable.passport_logout_device
        );

        Context themedContext4 = ThemedContexts.createThemedContext(this.context, 0);
        AppCompatTextViewCreatorC creator3 = AppCompatTextViewCreatorC.INSTANCE;
        View view4 = (View) creator3.invoke(themedContext4, 0, 0);
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view4);
        }
        // Unlike the other two titles, this one stays a local, and the field deleteItem ends up
        // holding the row that wraps it.
        TextView deleteItem = (TextView) view4;
        deleteItem.setText(R.string.passport_complete_deletion_button);
        fancyProgressBarFactory.style(deleteItem);
        this.deleteItem = this.createItem(
                deleteItem,
                R.drawable.passport_delete_account
        );

        Context themedContext5 = ThemedContexts.createThemedContext(this.context, 0);
        ViewFactoryCopy newFactory2 = ViewFactoryCopy.INSTANCE;
        View view5 = (View) newFactory2.invoke(themedContext5, 0, 0);
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view5);
        }
        View secondSeparator = view5;
        Scheduler.setBackgroundRes(secondSeparator, R.color.passport_logout_separator);
        this.secondSeparator = secondSeparator;

        Context themedContext6 = ThemedContexts.createThemedContext(this.context, 0);
        TextViewFactory creator6 = TextViewFactory.INSTANCE;
        View view6 = (View) creator6.invoke(themedContext6, 0, 0);
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view6);
        }
        TextView cancelButton = (TextView) view6;
        cancelButton.setText(R.string.passport_reg_cancel);
        fancyProgressBarFactory.style(cancelButton);
        // The text appearance is set after the shared styler, so for any attribute both of them
        // set, this call wins.
        Scheduler.setTextAppearance(cancelButton, 2131296256);
        cancelButton.setBackgroundResource(R.drawable.passport_logout_button_rect);
        // Gravity 17 is Gravity.CENTER, which centers the label in the button's rectangle
        // background.
        cancelButton.setGravity(17);
        this.cancelButton = cancelButton;
    }

    @Override
    public final View createView(BaseView baseView) {
        // Builds the vertical container (orientation 1) that holds the whole sheet.
        Context themedContext = ThemedContexts.createThemedContext(baseView.context, 0);
        FactoryLinearLayout scope = new FactoryLinearLayout(themedContext);
        if (baseView instanceof ViewContainer) {
            ((ViewContainer) baseView).addToParent(scope);
        }
        scope.setOrientation(1);
        // Only the top padding changes; left, right and bottom are read back from the container so
        // they keep their current values.
        int ctxPx = ConstraintDimens.dpToPx(12);
        scope.setPadding(
                scope.getPaddingLeft(),
                ctxPx,
                scope.getPaddingRight(),
                scope.getPaddingBottom()
        );

        // Children go in display order: this-app row, first separator, Yandex-apps row, second
        // separator, delete row, section image, cancel button.
        LayoutParamsConfigurator lpConf = new LayoutParamsConfigurator(scope, 8);
        scope.invoke(this.thisAppItem, lpConf);

        View tempView = this.firstSeparator;
        lpConf = new LayoutParamsConfigurator(scope, 9);
        scope.invoke(tempView, lpConf);

        lpConf = new LayoutParamsConfigurator(scope, 10);
        scope.invoke(this.yandexAppsItem, lpConf);

        tempView = this.secondSeparator;
        lpConf = new LayoutParamsConfigurator(scope, 11);
        scope.invoke(tempView, lpConf);

        lpConf = new LayoutParamsConfigurator(scope, 12);
        scope.invoke(this.deleteItem, lpConf);

        Context themedContext2 = ThemedContexts.createThemedContext(scope.getCtx(), 0);
        ImageViewCreator creator = ImageViewCreator.INSTANCE;
        View view = (View) creator.invoke(themedContext2, 0, 0);
        // The image is added directly instead of through invoke, so its layout params are built
        // and set by hand below.
        scope.addToParent(view);
        ImageView imageView = (ImageView) view;
        imageView.setImageResource(R.drawable.passport_logout_section_separator);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ViewGroup.LayoutParams layoutParams = scope.generateLayoutParams(
                -2,
                -2
        );
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT. The negative 12dp top margin
        // pulls the image up over the bottom edge of the delete row.
        ViewGroup.LayoutParams temp = layoutParams;
        ((LinearLayout.LayoutParams) temp).width = -1;
        ((LinearLayout.LayoutParams) temp).height = -2;
        int ctxPx2 = ConstraintDimens.dpToPx(12);
        ((LinearLayout.LayoutParams) temp).topMargin = -ctxPx2;
        imageView.setLayoutParams(layoutParams);

        lpConf = new LayoutParamsConfigurator(scope, 13);
        // The cancel button is added last, so it sits below the section image.
        scope.invoke(this.cancelButton, lpConf);
        return scope;
    }

    /**
     * Wraps a title in a horizontal row (orientation 0) with the given icon drawable in front of
     * it. It is called once per item from the constructor, so it relies on this.context already
     * being set by the BaseView constructor.
     */
    public final FactoryLinearLayout createItem(TextView itemTitle, int icon) {
        Context themedContext = ThemedContexts.createThemedContext(this.context, 0);
        FactoryLinearLayout scope = new FactoryLinearLayout(themedContext);
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(scope);
        }
        scope.setOrientation(0);
        // Two setPadding calls each change one axis and read the other back. The first sets left
        // and right to 24dp, and the second sets top and bottom to 12dp, giving 24dp sideways and
        // 12dp vertically.
        int ctxPx = ConstraintDimens.dpToPx(24);
        scope.setPadding(
                ctxPx,
                scope.getPaddingTop(),
                ctxPx,
                scope.getPaddingBottom()
        );
        int ctxPx3 = ConstraintDimens.dpToPx(12);
        scope.setPadding(
                scope.getPaddingLeft(),
                ctxPx3,
                scope.getPaddingRight(),
                ctxPx3
        );
        scope.setBackgroundResource(R.drawable.passport_logout_ripple);
        scope.setWillNotDraw(false);
        Context themedContext2 = ThemedContexts.createThemedContext(scope.getCtx(), 0);
        ImageViewCreatorCompat creator = ImageViewCreatorCompat.INSTANCE;
        View view = (View) creator.invoke(themedContext2, 0, 0);
        scope.addToParent(view);
        ImageView iconView = (ImageView) view;
        iconView.setImageResource(icon);
        // The generated wrap-content params are replaced just below by a fixed 44dp square, so
        // every row's icon has the same size whatever the drawable is.
        ViewGroup.LayoutParams layoutParams = scope.generateLayoutParams(
                -2,
                -2
        );
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
        lp.height = ConstraintDimens.dpToPx(44);
        lp.width = ConstraintDimens.dpToPx(44);
        iconView.setLayoutParams(layoutParams);

        LayoutParamsConfigurator lpConf = new LayoutParamsConfigurator(scope, 14);
        // The title is added after the icon, which places it to the right of the icon in this
        // horizontal row.
        scope.invoke(itemTitle, lpConf);
        return scope;
    }
}
