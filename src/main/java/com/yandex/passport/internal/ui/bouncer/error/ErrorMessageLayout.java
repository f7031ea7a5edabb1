package com.yandex.passport.internal.ui.bouncer.error;

import app.util.CommonUtilsKt;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.yandex.passport.R;

/**
 * Message block of the slab: error image, message text and back button, placed in one column by
 * d().
 */
public final class ErrorMessageLayout extends R1.c_2 {

    public final ImageView iconView;

    public final TextView messageText;

    public final Button cancelButton;

    public ErrorMessageLayout(Activity activity) {
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        super(activity);
        int imageId = R.id.passport_error_image;
        kotlin.jvm.functions.Function3 imageFactory = ImageViewFactory.INSTANCE;
        Context ctx = getCtx();
        View imageView = (View) imageFactory.d(W0.f_2.B(ctx, 0), 0, 0);
        if (imageId != -1) {
            imageView.setId(imageId);
        }
        // Views are attached here only when this builder is itself a view container.
        boolean isContainer = (Object) this instanceof R1.a_2;
        if (isContainer) {
            ((R1.a_2) (Object) this).addToParent(imageView);
        }
        ImageView imageView3 = (ImageView) imageView;
        imageView3.setImageResource(R.drawable.passport_domik_webam_unexpected_error);
        imageView3.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.iconView = imageView3;
        int messageId = R.id.text_error_message;
        View textView = (View) TextViewFactory.INSTANCE.d(W0.f_2.B(getCtx(), 0), 0, 0);
        if (messageId != -1) {
            textView.setId(messageId);
        }
        if (isContainer) {
            ((R1.a_2) (Object) this).addToParent(textView);
        }
        TextView textView3 = (TextView) textView;
        // The default message and button text are overwritten by ErrorAccountController for its
        // variant.
        textView3.setText(R.string.passport_webview_unexpected_error_text);
        textView3.setTextSize(16.0f);
        G1.a_2.Y(textView3, R.color.passport_error_slab_text_primary);
        G1.a_2.V(textView3, 2131296258);
        // The message may wrap to any number of lines, while the button label stays on one line.
        textView3.setSingleLine(false);
        // 17 is Gravity.CENTER.
        textView3.setGravity(17);
        this.messageText = textView3;
        int buttonId = R.id.button_back;
        View button = (View) ButtonFactory.INSTANCE.d(W0.f_2.B(getCtx(), 0), 0, 0);
        if (buttonId != -1) {
            button.setId(buttonId);
        }
        if (isContainer) {
            ((R1.a_2) (Object) this).addToParent(button);
        }
        Button button3 = (Button) button;
        button3.setText(R.string.passport_webview_cancel_button_text);
        button3.setTextSize(16.0f);
        G1.a_2.Y(button3, R.color.passport_error_slab_text_secondary);
        G1.a_2.V(button3, 2131296258);
        button3.setSingleLine(true);
        // Keeps the label as written instead of upper-casing it.
        button3.setAllCaps(false);
        Context context = button3.getContext();
        button3.setBackgroundColor(v2.n_2.i(context, android.R.attr.selectableItemBackground));
        // Top and bottom padding are set in two calls; each call reads back the other sides, so
        // the second keeps the top value from the first.
        int paddingTop = G1.c_2.a(14);
        button3.setPadding(button3.getPaddingLeft(), paddingTop, button3.getPaddingRight(), button3.getPaddingBottom());
        int paddingBottom = G1.c_2.a(14);
        button3.setPadding(button3.getPaddingLeft(), button3.getPaddingTop(), button3.getPaddingRight(), paddingBottom);
        button3.setGravity(17);
        this.cancelButton = button3;
    }

    /**
     * Builds the column holding icon, text and button in that order; the index in
     * MessageLayoutParams picks each child's parameters.
     */
    @Override
    public final View d(R1.c_2 viewBuilder) {
        CommonUtilsKt.checkParameterNotNull(viewBuilder, "<this>");
        int zeroPageId = R.id.passport_zero_page;
        Context ctx = W0.f_2.B(viewBuilder.a, 0);
        S1.f_2 columnLayout = new S1.f_2(ctx);
        if (zeroPageId != -1) {
            columnLayout.setId(zeroPageId);
        }
        if (viewBuilder instanceof R1.a_2) {
            ((R1.a_2) viewBuilder).addToParent(columnLayout);
        }
        columnLayout.setOrientation(1);
        columnLayout.setGravity(17);
        columnLayout.invoke(this.iconView, new MessageLayoutParams(columnLayout, 0));
        columnLayout.invoke(this.messageText, new MessageLayoutParams(columnLayout, 1));
        columnLayout.invoke(this.cancelButton, new MessageLayoutParams(columnLayout, 2));
        return columnLayout;
    }
}
