@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.util

import app.jsbridge2.JsBridgeHandler
import app.jsbridge2.NameSpace
import app.jsbridge2.ScriptFunction
import app.jsbridge2.ScriptNamespace
import app.jsbridge2.ScriptNode
import app.jsbridge2.ScriptScope

fun addFunctionToNamespace(parentNameSpace: NameSpace, functionNameSplit: List<String>, a: JsBridgeHandler, ss: Array<out String>) {
    // Example: "a.b.c" creates or reuses namespaces a and b and puts function c in b.
    if (functionNameSplit.isEmpty()) return
    val s1 = functionNameSplit[0]
    if (functionNameSplit.size == 1) {
        // The last segment always replaces any existing child of that name.
        parentNameSpace.children().put(
            s1, ScriptFunction(
                s1,
                parentNameSpace.owner(),
                a,
                ss
            )
        )
    } else {
        var b: ScriptNode? = parentNameSpace.children().get(s1)
        // A non-namespace node in the middle of a path is replaced by a new namespace.
        if (b !is NameSpace) {
            b = ScriptNamespace(s1, parentNameSpace.owner())
            parentNameSpace.children().put(s1, b)
        }
        addFunctionToNamespace(b as NameSpace, functionNameSplit.subList(1, functionNameSplit.size), a, ss)
    }
}

public fun addFunctionByPath(i: ScriptScope, s1: String, a: JsBridgeHandler, vararg ss: String) {
    addFunctionToNamespace(i, s1.split("."), a, ss)
}
