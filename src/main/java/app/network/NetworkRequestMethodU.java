package app.network;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Error handlers that see every failed request no follower handles.
 */
public abstract class NetworkRequestMethodU {

    public static final class Registry {
        /** Each a Function1 taking the PaymentError. */
        public final Set handlers = new CopyOnWriteArraySet();
    }

    public static final Registry errorHandlers = new Registry();
}
