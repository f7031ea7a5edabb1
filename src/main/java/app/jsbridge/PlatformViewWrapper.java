/*
 * Holds a PlatformView for the chrome client to reach.
 */
package app.jsbridge;

public final class PlatformViewWrapper {
    public final PlatformView view;

    public PlatformViewWrapper(PlatformView view) {
        this.view = view;
    }
}
