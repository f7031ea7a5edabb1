package app.passport;

/**
 * The account SDK properties' by-master-token setting as the application start fills it in; it
 * carries no values of its own.
 */
public final class ByMasterToken {
}
