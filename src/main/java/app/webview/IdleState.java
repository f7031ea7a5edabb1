/*
 * LoadingState variant that carries no views or data.
 */
package app.webview;

public final class IdleState extends LoadingState {
}
