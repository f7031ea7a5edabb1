package app.jsbridge2;

/**
 * What a name that resolves to no function gives: a handler that ignores the call.
 */
public final class EmptyLookupResult implements JsBridgeHandler {
   @Override
   public final void dispatchCall(String id, String[] args) {
   }
}
