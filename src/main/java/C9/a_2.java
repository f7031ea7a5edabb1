package C9;

/** A provider of one dependency. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
