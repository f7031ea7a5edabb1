/*
 * Holds a SharedPreferences editor; nothing here writes or commits changes.
 */
package app.network;

import android.content.SharedPreferences;

public final class PreferencesEditor {
    public final SharedPreferences.Editor editor;

    public PreferencesEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }
}
