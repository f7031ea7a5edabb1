package app.wallet

/**
 * A new list of the user's wallets for the wallet screen, with the index of the wallet that stays
 * selected.
 */
data class WalletListUpdate(
    @JvmField val wallets: List<Any?>,
    @JvmField val selectedIndex: Int
)
