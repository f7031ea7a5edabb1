package app.network;

/**
 * A wait of delayMillis before each repeated request; kind 1 keeps it fixed, any other kind
 * doubles it for each further attempt (delayMillis, then twice, four times ...).
 */
public final class ResponseBodyBuilder implements ResponseBody {
    public final long delayMillis;
    public final int kind;

    public ResponseBodyBuilder(long delayMillis, int kind) {
        this.delayMillis = delayMillis;
        this.kind = kind;
    }

    @Override
    public long delayMillis(int attempt) {
        if (kind == 1 || attempt <= 2) {
            return delayMillis;
        }
        return delayMillis << Math.min(attempt - 2, 16);
    }
}
