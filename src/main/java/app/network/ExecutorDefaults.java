package app.network;

import java.util.concurrent.Executors;

/**
 * The thread that settled tasks hand their results on.
 */
public abstract class ExecutorDefaults {
    public static final ThreadExecutor executor = new ThreadExecutor(
            Executors.newSingleThreadExecutor(new NamedThreadFactory("com.yandex.infra.Callbacks", 0, true)));
}
