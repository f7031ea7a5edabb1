package compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * The API 29 text-params builder calls, kept apart from the callers that run on older versions.
 */
public final class Api29Helper {

    public static PrecomputedText.Params.Builder createBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params applyParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
