package app.lottie;

/** Receives an animation task's result: the composition on success, the Throwable on failure. */
public interface LottieListener {
    void onResult(Object result);
}
