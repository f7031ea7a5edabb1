package transition;

/** Told the state a transition's view has reached (0: the initial view is hidden). */
public interface StateListener {
    void onState(int state);
}
