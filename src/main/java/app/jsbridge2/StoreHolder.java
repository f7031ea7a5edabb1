/*
 * Keeps one storage.Repository reference, set once at construction.
 */
package app.jsbridge2;

public final class StoreHolder {
   public final storage.Repository store;

   public StoreHolder(storage.Repository store) {
      this.store = store;
   }
}
