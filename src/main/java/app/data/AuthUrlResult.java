package app.data;

/**
 * The auth URL track AuthUrlProvider got for an account: the track the web page signs in with and
 * the host to open it on (null: the host of the account's own domain). Both stay untyped, as the
 * provider reads them with casts.
 */
public final class AuthUrlResult {
    public final Object trackId;
    public final Object host;

    public AuthUrlResult(Object trackId, Object host) {
        this.trackId = trackId;
        this.host = host;
    }
}
