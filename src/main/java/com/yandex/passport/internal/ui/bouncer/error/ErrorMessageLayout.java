/*
 * Builds the message block of the error slab: an error image, a message text and a back button,
 * each created in a themed context, given an id and styled in the constructor. Defaults are the
 * unexpected-error text and the cancel label; ErrorAccountController later overwrites both.
 * createView puts the three views into a LinearContainer column and returns it, and getView hands
 * that column to ErrorSlabLayout. The button field is also what both controllers attach their
 * click handlers to.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import app.util.CommonUtilsKt;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.yandex.passport.R;
import androidx.core.widget.TextViewCompat;
import dimens.ConstraintDimens;
import layouts.LinearContainer;
import themes.ThemedContexts;
import viewfactory.BaseViewContainer;
import viewfactory.ViewContainer;
import viewfactory.ViewProvider;
import viewutils.ViewColors;

/**
 * Message block of the slab: error image, message text and back button, placed in one column by
 * createView.
 */
public final class ErrorMessageLayout extends BaseViewContainer implements ViewProvider {

    public final ImageView iconView;

    /**
     * Allowed to wrap onto several lines, unlike the single-line button.
     */
    public final TextView messageText;

    public final Button cancelButton;

    public ErrorMessageLayout(Activity activity) {
        super(activity);
        D5.a_2.n(activity, "activity");
        int imageId = R.id.passport_error_image;
        // A local copy of the inherited context for the first wrap; later wraps read the field
        // directly.
        Context ctx = this.ctx;
        View imageView = ImageViewFactory.INSTANCE.invoke(ThemedContexts.wrap(ctx, 0), 0, 0);
        if (imageId != -1) {
            imageView.setId(imageId);
        }
        // Views are attached here only when this builder is itself a view container.
        boolean isContainer = (Object) this instanceof ViewContainer;
        // The result of the single instanceof check is reused for all three views.
        if (isContainer) {
            ((ViewContainer) (Object) this).addToParent(imageView);
        }
        ImageView imageView3 = (ImageView) imageView;
        // FIT_CENTER scales the image to fit the view while keeping its aspect ratio.
        imageView3.setImageResource(R.drawable.passport_domik_webam_unexpected_error);
        imageView3.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.iconView = imageView3;
        int messageId = R.id.text_error_message;
        View textView = TextViewFactory.INSTANCE.invoke(ThemedContexts.wrap(this.ctx, 0), 0, 0);
        if (messageId != -1) {
            textView.setId(messageId);
        }
        if (isContainer) {
            ((ViewContainer) (Object) this).addToParent(textView);
        }
        TextView textView3 = (TextView) textView;
        // Default text, replaced by ErrorAccountController's login-not-available message.
        textView3.setText(R.string.passport_webview_unexpected_error_text);
        textView3.setTextSize(16.0f);
        // Primary colour for the message; the button below uses the secondary colour.
        ViewColors.setTextColor(textView3, R.color.passport_error_slab_text_primary);
        TextViewCompat.setTextAppearance(textView3, 2131296258);
        textView3.setSingleLine(false);
        textView3.setGravity(17);
        this.messageText = textView3;
        int buttonId = R.id.button_back;
        View button = ButtonFactory.INSTANCE.invoke(ThemedContexts.wrap(this.ctx, 0), 0, 0);
        if (buttonId != -1) {
            button.setId(buttonId);
        }
        if (isContainer) {
            ((ViewContainer) (Object) this).addToParent(button);
        }
        Button button3 = (Button) button;
        // Default label, which ErrorAccountController replaces with "choose another account".
        button3.setText(R.string.passport_webview_cancel_button_text);
        button3.setTextSize(16.0f);
        ViewColors.setTextColor(button3, R.color.passport_error_slab_text_secondary);
        TextViewCompat.setTextAppearance(button3, 2131296258);
        button3.setSingleLine(true);
        // Keeps the label in the case of its string rather than upper-casing it.
        button3.setAllCaps(false);
        // selectableItemBackground is a drawable of the theme, so it goes in as the background
        // resource.
        TypedValue selectable = new TypedValue();
        // With resolveRefs true, resourceId holds the drawable id; if the attribute does not
        // resolve it stays 0 and setBackgroundResource(0) removes the background.
        button3.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, selectable, true);
        button3.setBackgroundResource(selectable.resourceId);
        // 14 dp vertical padding is applied in two calls: the first sets top, the second sets
        // bottom and rereads the new top, so swapping them would still keep both values.
        int paddingTop = ConstraintDimens.dp(14);
        button3.setPadding(button3.getPaddingLeft(), paddingTop, button3.getPaddingRight(), button3.getPaddingBottom());
        int paddingBottom = ConstraintDimens.dp(14);
        button3.setPadding(button3.getPaddingLeft(), button3.getPaddingTop(), button3.getPaddingRight(), paddingBottom);
        button3.setGravity(17);
        this.cancelButton = button3;
    }

    /**
     * Builds the column holding icon, text and button in that order; the index in
     * LayoutParamsConfigurator picks each child's parameters.
     */
    @Override
    public final View createView(BaseViewContainer viewBuilder) {
        // Receives the builder the column is built in, not necessarily this instance.
        D5.a_2.n(viewBuilder, "<this>");
        int zeroPageId = R.id.passport_zero_page;
        // The column uses the context of the given builder, not this layout's own.
        Context ctx = ThemedContexts.wrap(viewBuilder.ctx, 0);
        LinearContainer columnLayout = new LinearContainer(ctx);
        if (zeroPageId != -1) {
            // The id is set only when not -1, which a resource id never is.
            columnLayout.setId(zeroPageId);
        }
        // The column is attached only when the builder is a view container, as in the constructor.
        if ((Object) viewBuilder instanceof ViewContainer) {
            ((ViewContainer) (Object) viewBuilder).addToParent(columnLayout);
        }
        columnLayout.setOrientation(1);
        columnLayout.setGravity(17);
        // The icon, message and button created in the constructor are added here in display order.
        columnLayout.invoke(this.iconView, new LayoutParamsConfigurator(columnLayout, 0));
        columnLayout.invoke(this.messageText, new LayoutParamsConfigurator(columnLayout, 1));
        columnLayout.invoke(this.cancelButton, new LayoutParamsConfigurator(columnLayout, 2));
        return columnLayout;
    }

    /** The column, built once. */
    @Override
    public final View getView() {
        return getRoot();
    }
}
