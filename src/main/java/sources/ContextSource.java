package sources;

import android.content.Context;

/** Where a repository keeps its values: a store of this context, kind picks which. */
public final class ContextSource {
    public final Context context;
    public final int kind;

    public ContextSource(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
