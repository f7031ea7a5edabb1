/*
 * Base type for the payment auth flow states; its static cache fields and two ObjectFactory
 * instances are shared across all states.
 */
package payment.auth;

import kotlin.Pair;

import com.yandex.passport.internal.network.backend.requests.token.ObjectFactory;

public abstract class AuthState {
    public static String cachedKey;
    public static Pair cachedPair;
    public static final ObjectFactory requestFactory = new ObjectFactory(21);
    public static final ObjectFactory responseFactory = new ObjectFactory(22);
}
