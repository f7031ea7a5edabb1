package app.session;

/** Handed to ClientSettings by BaseApplication for the main process's sessions. */
public final class SessionFactory {
}
