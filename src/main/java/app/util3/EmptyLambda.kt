/*
 * A Function0 that does nothing, exposed as the static field EMPTY for Java callers.
 */
package app.util3

class EmptyLambda : Function0<Unit> {
    override fun invoke() {
        // do nothing
    }

    companion object {
        @JvmField
        val EMPTY = EmptyLambda()
    }
}
