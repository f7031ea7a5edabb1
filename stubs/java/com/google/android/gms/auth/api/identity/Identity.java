// Stand-in for outside code: the Play services identity entry point (play-services-auth, not served
// by the registries this build reaches); only the members the app calls are here.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

/** Hands out the identity API's sign-in client for a context or activity. */
public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
