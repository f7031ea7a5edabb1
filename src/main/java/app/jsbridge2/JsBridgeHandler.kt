package app.jsbridge2

/** A native function the page calls by name; id identifies the call in the reply. */
fun interface JsBridgeHandler {
    fun dispatchCall(id: String, args: Array<String>)
}
