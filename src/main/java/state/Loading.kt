package state

/**
 * The wallet screen is busy: what WalletMediator.loadingState holds while a payment step runs
 * (gimap DispatchRunnable kind 1 sets it before the credit status is handled).
 */
object Loading
