package app.settings;

/** The device settings the platform screen is built with (the app's device info). */
public interface SettingsHolder {
}
