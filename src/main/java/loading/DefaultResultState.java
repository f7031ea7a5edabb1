package loading;

/** The result state a loading screen shows by default (DispatchRunnable kind 22 fades it in). */
public final class DefaultResultState extends ResultState {
    public DefaultResultState(Views deps) {
        super(deps);
    }
}
