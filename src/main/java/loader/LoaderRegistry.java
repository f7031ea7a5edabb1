package loader;

/** Gives the loader registered for a model class and data class. */
public interface LoaderRegistry {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
