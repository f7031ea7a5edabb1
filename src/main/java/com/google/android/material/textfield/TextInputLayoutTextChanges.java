package com.google.android.material.textfield;

import android.text.Editable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * What TextInputLayout does after its edit text changes, reached from outside the library: the
 * label follows the text (not animated while a saved state is restored), then the counter and
 * the placeholder when they are enabled.
 */
public final class TextInputLayoutTextChanges {

    private TextInputLayoutTextChanges() {
    }

    public static void afterTextChanged(TextInputLayout layout, Editable s) {
        layout.updateLabelState(!readFlag(layout, "restoringSavedState"));
        if (layout.counterEnabled) {
            layout.updateCounter(s);
        }
        if (readFlag(layout, "placeholderEnabled")) {
            try {
                Method update = TextInputLayout.class.getDeclaredMethod("updatePlaceholderText", Editable.class);
                update.setAccessible(true);
                update.invoke(layout, s);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static boolean readFlag(TextInputLayout layout, String name) {
        try {
            Field field = TextInputLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
