package app.jsbridge2;

public final class StoreHolder {
   /**
    * Set once at construction and never replaced.
    */
   public final u3.m_2 store;

   public StoreHolder(u3.m_2 store) {
      this.store = store;
   }
}
