package loader;

/** Loads data of one kind for the models it handles. */
public interface Loader {
    boolean handles(Object model);
}
