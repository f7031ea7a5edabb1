// Stand-in for outside code: the AndroidX DataStore library's store type, which the registries
// this build reaches do not serve.
package androidx.datastore.core;

/** A store of one typed value kept in a file. */
public interface DataStore<T> {
}
