package app.jsbridge2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A namespace below the scope, such as "app" in "goplatform.app.close".
 */
public final class ScriptNamespace implements ScriptNode, NameSpace {
   public final String title;
   public final ScriptScope scope;
   public final LinkedHashMap<String, ScriptNode> children = new LinkedHashMap<>();

   public ScriptNamespace(String title, ScriptScope scope) {
      this.title = title;
      this.scope = scope;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final Map<String, ScriptNode> children() {
      return this.children;
   }

   @Override
   public final ScriptScope owner() {
      return this.scope;
   }

   /**
    * The title, then each child's dump indented under it.
    */
   @Override
   public final String dump() {
      StringBuilder builder = new StringBuilder(this.title);
      for (ScriptNode child : this.children.values()) {
         builder.append("\n  ").append(child.dump().replace("\n", "\n  "));
      }
      return builder.toString();
   }

   /**
    * A namespace itself is not callable, nor is an unknown child: both give EMPTY_RESULT.
    */
   @Override
   public final JsBridgeHandler resolve(List<String> path) {
      if (path.isEmpty()) {
         return AppUtils.EMPTY_RESULT;
      }
      ScriptNode child = this.children.get(path.get(0));
      return child == null ? AppUtils.EMPTY_RESULT : child.resolve(path.subList(1, path.size()));
   }
}
