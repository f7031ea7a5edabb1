package tasks;

import app.network.CacheKind;

/**
 * How content is written to a stored file: whether an existing file is replaced, and whether the
 * content is Base64 text of bytes or plain UTF-8 text.
 */
public final class WriteRequest {
    public final boolean overwrite;
    public final CacheKind kind;

    public WriteRequest(boolean overwrite, CacheKind kind) {
        this.overwrite = overwrite;
        this.kind = kind;
    }
}
