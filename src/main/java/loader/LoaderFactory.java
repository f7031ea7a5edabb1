package loader;

/** Makes a loader, taking the loaders it delegates to from the registry. */
public interface LoaderFactory {
    Loader createLoader(LoaderRegistry registry);
}
