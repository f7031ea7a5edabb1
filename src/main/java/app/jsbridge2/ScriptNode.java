package app.jsbridge2;

import java.util.List;

/**
 * An entry of the bridge's script tree: a namespace or a function, found by its dotted path.
 */
public interface ScriptNode {
   String getTitle();

   String dump();

   /**
    * The handler at the given path below this node; an empty path names this node itself.
    */
   JsBridgeHandler resolve(List<String> path);
}
