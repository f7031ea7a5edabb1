package payment.auth;

import kotlin.Pair;

import com.yandex.passport.internal.network.backend.requests.token.f0_2;

/**
 * Static cache fields and factories shared by every auth state.
 */
public abstract class AuthState {
    public static String cachedKey;
    public static Pair cachedPair;
    public static final f0_2 requestFactory = new f0_2(21);
    public static final f0_2 responseFactory = new f0_2(22);
}
