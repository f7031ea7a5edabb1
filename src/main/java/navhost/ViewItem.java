package navhost;

/** One feature's content as the navigation host shows it. */
public interface ViewItem {
}
