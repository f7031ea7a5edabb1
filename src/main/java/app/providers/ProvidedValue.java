package app.providers;

/** A value a provider is given; get() resolves it. */
public interface ProvidedValue {
    Object get();
}
