package app.drawable;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Gives text views one look; kind picks it. 6: the rows and titles of the logout bottom sheet
 * (16sp, one line ending in an ellipsis, centred vertically).
 */
public final class FancyProgressBarFactory {

    public final int kind;

    public FancyProgressBarFactory(int kind) {
        this.kind = kind;
    }

    public final void style(TextView textView) {
        if (kind != 6) {
            throw new IllegalStateException("No text style of kind " + kind);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    }
}
