/*
 * Three shared IdleState singletons compared by identity; ScreenViewModel seeds its state stream
 * with READY.
 */
package app.checkout.state;

public final class IdleState extends ServiceType {
    public static final IdleState READY = new IdleState();
    public static final IdleState LOADING = new IdleState();
    public static final IdleState FAILED = new IdleState();
}
