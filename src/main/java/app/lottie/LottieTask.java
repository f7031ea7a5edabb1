package app.lottie;

import java.util.LinkedHashSet;

/**
 * A background animation load: result once it is done, and the listeners told of it
 * (DispatchRunnable kind 12 notifies them on the main thread).
 */
public final class LottieTask {
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public volatile LottieResult result;
}
