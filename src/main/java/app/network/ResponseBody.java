package app.network;

/** How long to wait before a repeated request: the wait before the given attempt (2, 3 ...). */
public interface ResponseBody {
    long delayMillis(int attempt);
}
