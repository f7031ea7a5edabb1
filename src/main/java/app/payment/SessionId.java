/*
 * Wraps a session id string, stored as given, with a ParcelInfo origin of (11, 0).
 */
package app.payment;

public final class SessionId {

    public static final ParcelInfo ORIGIN = new ParcelInfo(11, 0);
    public final String value;

    public SessionId(String value) {
        this.value = value;
    }
}
