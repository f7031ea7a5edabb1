package app.looper

// Work whose value runOnLooperBlocking hands back to the waiting caller
fun interface ValueSupplier {
    fun run(): Any?
}
