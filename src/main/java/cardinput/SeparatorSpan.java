/*
 * Text span that paints its covered characters followed by " / ", so a separator is shown without
 * changing the underlying text. getSize reserves room for the covered text plus two spaces and a
 * slash, matching what draw paints.
 */
package cardinput;

import app.util.CommonUtilsKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class SeparatorSpan extends ReplacementSpan {
    /**
     * Reused across draw calls and reset to length zero at the start of each call, so no new
     * builder is created per frame.
     */
    public final StringBuilder buffer = new StringBuilder();

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CommonUtilsKt.checkParameterNotNull(canvas, "canvas");
        CommonUtilsKt.checkParameterNotNull(text, "text");
        CommonUtilsKt.checkParameterNotNull(paint, "paint");
        this.buffer.setLength(0);
        this.buffer.append(text.subSequence(start, end)).append(" / ");
        StringBuilder stringBuilder = this.buffer;
        canvas.drawText(stringBuilder, 0, stringBuilder.length(), x, (float) y, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        CommonUtilsKt.checkParameterNotNull(paint, "paint");
        CommonUtilsKt.checkParameterNotNull(text, "text");
        // The sum of the three widths is truncated toward zero by the int cast.
        return (int) (paint.measureText(" ", 0, 1) * 2.0f + paint.measureText("/", 0, 1) + paint.measureText(text, start, end));
    }
}
