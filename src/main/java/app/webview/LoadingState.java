package app.webview;

/**
 * The web page's loading state: idle, spinner only, or spinner with the animation view.
 */
public abstract class LoadingState {
}
