package navhost;

/**
 * What hosts the main screen's navigation: the feature bar and the content of the selected
 * feature (NavigationView).
 */
public interface NavigationHost {
}
