/*
 * Resolves dotted function names from a map of named nodes kept in insertion order. The
 * constructor creates the map before running ChildNameLambda.UNIT_FN on the new scope, so that
 * call never sees a null map.
 */
package app.jsbridge2;

import java.util.LinkedHashMap;
import java.util.List;

public final class ScriptScope implements NameSpace {
   public final LinkedHashMap functions;

   public ScriptScope() {
      ChildNameLambda initializer = ChildNameLambda.UNIT_FN;
      this.functions = new LinkedHashMap<>();
      initializer.invoke(this);
   }

   @Override
   public final String getTitle() {
      return null;
   }

   @Override
   public final LinkedHashMap children() {
      return this.functions;
   }

   @Override
   public final ScriptScope owner() {
      return this;
   }

   @Override
   public final String dump() {
      StringBuilder builder = new StringBuilder();
      // Values are joined one per line through ChildNameLambda.CHILD_NAME_FN; a limit of -1 means
      // no truncation.
      kotlin.collections.CollectionsKt.joinTo((Iterable) this.children().values(), builder, "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) ChildNameLambda.CHILD_NAME_FN);
      String text = builder.toString();
      return text;
   }

   public final JsBridgeHandler resolveFunction(String functionName) {
      List parts = kotlin.text.StringsKt.split(functionName, new String[]{"."}, false, 0);
      if (parts.isEmpty()) {
         return AppUtils.EMPTY_RESULT;
      } else {
         ScriptNode namespace = (ScriptNode) this.functions.get(parts.get(0));
         // Example: "a.b.c" looks up "a" and passes ["b", "c"] to its resolve; an unknown first
         // part gives EMPTY_RESULT.
         return namespace == null ? AppUtils.EMPTY_RESULT : namespace.resolve(parts.subList(1, parts.size()));
      }
   }
}
