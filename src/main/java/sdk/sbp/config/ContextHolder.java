/*
 * Keeps a single Context reference for later use and does no other work.
 */
package sdk.sbp.config;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
