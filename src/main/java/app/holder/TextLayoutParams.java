/*
 * Bundles the settings that text layout depends on: a TextPaint, a direction heuristic, a break
 * strategy and a hyphenation frequency. It is built from those four values or copied from a
 * platform PrecomputedText.Params. equals and hashCode compare the paint by its text-affecting
 * attributes rather than by identity, so separately created but identically set-up paints count as
 * equal.
 */
package app.holder;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

import compat.Api29Helper;

public final class TextLayoutParams {
    public final TextDirectionHeuristic direction;
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint paint;

    /**
     * On API 29 and above the four values are also run through Api29Helper's builder; older
     * releases skip that step, and the fields are assigned the same way either way.
     */
    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDirHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Helper.applyParams(Api29Helper.createBuilder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirHeuristic));
        }
        this.paint = paint;
        this.direction = textDirHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies the four values out of an existing platform params object; this constructor runs no
     * version check itself.
     */
    public TextLayoutParams(PrecomputedText.Params paramsCompat) {
        this.paint = paramsCompat.getTextPaint();
        this.direction = paramsCompat.getTextDirection();
        this.breakStrategy = paramsCompat.getBreakStrategy();
        this.hyphenationFrequency = paramsCompat.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams paramsCompat = (TextLayoutParams) obj;
        // The two int fields are checked first, and any difference there ends the comparison
        // before the paint is examined.
        if (this.breakStrategy != paramsCompat.breakStrategy || this.hyphenationFrequency != paramsCompat.hyphenationFrequency) {
            return false;
        }
        // Float attributes are compared with ==, so text sizes 14.0 and 14.000001 differ; font
        // feature settings go through TextUtils.equals, which treats two nulls as equal.
        if (this.paint.getTextSize() == paramsCompat.paint.getTextSize() && this.paint.getTextScaleX() == paramsCompat.paint.getTextScaleX() && this.paint.getTextSkewX() == paramsCompat.paint.getTextSkewX() && this.paint.getLetterSpacing() == paramsCompat.paint.getLetterSpacing() && TextUtils.equals(this.paint.getFontFeatureSettings(), paramsCompat.paint.getFontFeatureSettings()) && this.paint.getFlags() == paramsCompat.paint.getFlags() && this.paint.getTextLocales().equals(paramsCompat.paint.getTextLocales()) && this.paint.isElegantTextHeight() == paramsCompat.paint.isElegantTextHeight()) {
            // Typefaces match when both are null or equals holds; one null and one set returns
            // false.
            if (this.paint.getTypeface() == null) {
                if (paramsCompat.paint.getTypeface() != null) {
                    return false;
                }
            } else if (!this.paint.getTypeface().equals(paramsCompat.paint.getTypeface())) {
                return false;
            }
            // The direction heuristic is compared by reference, not by equals.
            return this.direction == paramsCompat.direction;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the paint attributes that equals checks, minus font feature settings, plus the
        // direction and the two ints, so equal objects give equal hashes.
        Object[] values = new Object[]{this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocales(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.direction, this.breakStrategy, this.hyphenationFrequency};
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("textSize=" + this.paint.getTextSize());
        builder.append(", textScaleX=" + this.paint.getTextScaleX());
        builder.append(", textSkewX=" + this.paint.getTextSkewX());
        builder.append(", letterSpacing=" + this.paint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        builder.append(", textLocale=" + this.paint.getTextLocales());
        builder.append(", typeface=" + this.paint.getTypeface());
        builder.append(", variationSettings=" + this.paint.getFontVariationSettings());
        builder.append(", textDir=" + this.direction);
        builder.append(", breakStrategy=" + this.breakStrategy);
        builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        // The output is wrapped in braces, e.g. {textSize=14.0, textScaleX=1.0, ...}.
        return "{" + builder.toString() + "}";
    }
}
