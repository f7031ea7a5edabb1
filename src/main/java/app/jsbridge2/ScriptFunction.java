package app.jsbridge2;

import java.util.List;

/**
 * A native function the page can call: its name, the scope it belongs to, its handler and the
 * names of its arguments.
 */
public final class ScriptFunction implements ScriptNode {
   public final String title;
   public final ScriptScope scope;
   public final JsBridgeHandler handler;
   public final String[] argumentNames;

   public ScriptFunction(String title, ScriptScope scope, JsBridgeHandler handler, String[] argumentNames) {
      this.title = title;
      this.scope = scope;
      this.handler = handler;
      this.argumentNames = argumentNames;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   /**
    * Example: "close(reason)".
    */
   @Override
   public final String dump() {
      return this.title + "(" + String.join(", ", this.argumentNames) + ")";
   }

   /**
    * Only the function's own path gives its handler; a path below a function names nothing.
    */
   @Override
   public final JsBridgeHandler resolve(List<String> path) {
      return path.isEmpty() ? this.handler : AppUtils.EMPTY_RESULT;
   }
}
