/*
 * Clears the context's pending state by setting it to null; every branch of the nested mode checks
 * does the same, so any mode gives the same outcome.
 */
package app.payment

public final class ResetPendingState(private val context: PaymentContext, private val mode: Int) : Function0<Unit> {
	
	/**
	 * Nothing is read or returned, so after any call, later readers of pendingState see null.
	 */
	public override fun invoke(): Unit {
		when (this.mode) {
			0 -> {
				when (this.mode) {
					0 -> {
						this.context.pendingState = null
					}
					1 -> {
						this.context.pendingState = null
					}
					else -> {
						this.context.pendingState = null
					}
				}
			}
			1 -> {
				when (this.mode) {
					0 -> {
						this.context.pendingState = null
					}
					1 -> {
						this.context.pendingState = null
					}
					else -> {
						this.context.pendingState = null
					}
				}
			}
			else -> {
				when (this.mode) {
					0 -> {
						this.context.pendingState = null
					}
					1 -> {
						this.context.pendingState = null
					}
					else -> {
						this.context.pendingState = null
					}
				}
			}
		}
	}
}
