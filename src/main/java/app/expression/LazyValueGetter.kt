/*
 * Supplies a ConfigFlag value: kind 0 returns lazyValue, and any other kind returns fallbackValue.
 */
package app.expression

internal class LazyValueGetter(val source: ConfigFlag, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> source.lazyValue() as Any
            else -> source.fallbackValue() as Any
        }
    }
}
