/*
 * Completion action that runs nothing and returns Unit.
 */
package payment.auth

object EmptyUnitSupplier : () -> Unit {
    override operator fun invoke() {
        // Do nothing
    }
}
