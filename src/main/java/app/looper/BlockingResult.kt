package app.looper

// Posted to the executor by runOnLooperBlocking: runs the supplier on the looper's thread, then
// stores its value, sets done and wakes the caller waiting on the executor's monitor
class BlockingResult(private val executor: LooperExecutor, private val supplier: ValueSupplier) : Runnable {
    @Volatile
    var done = false
    var result: Any? = null

    override fun run() {
        val value = supplier.run()
        synchronized(executor) {
            result = value
            done = true
            (executor as java.lang.Object).notifyAll()
        }
    }
}
