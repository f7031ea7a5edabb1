package app.network

/** The preferences editor the flag update hands to its pruning step, by the name it uses. */
typealias PrefsEditorWrapper = PreferencesEditor
