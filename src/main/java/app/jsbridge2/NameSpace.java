package app.jsbridge2;

import java.util.Map;

/**
 * A node that holds named children. Every node of one tree shares the scope it belongs to.
 */
public interface NameSpace {
   String getTitle();

   String dump();

   Map<String, ScriptNode> children();

   ScriptScope owner();
}
