package H7

/**
 * The page result SlothTask's last kind hands to its Callback (shrunk name): the address [a] of
 * the page the payment's backend answered with. Nothing in the tree reads one yet.
 */
class c_2(@JvmField val a: String)
