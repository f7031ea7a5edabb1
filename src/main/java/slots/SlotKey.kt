package slots

/** The name a slot of a screen goes by. */
class SlotKey(@JvmField val name: String)
