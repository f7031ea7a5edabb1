/*
 * Zero-argument function that does nothing and returns Unit.
 */
package rider.support

object UnitSupplier : () -> Unit {
    override operator fun invoke() {}
}
