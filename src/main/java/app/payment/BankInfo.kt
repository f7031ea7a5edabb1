package app.payment

/** A bank as the bank lists order it: its priority, lower first (PriorityComparator). */
class BankInfo(@JvmField val priority: Int)
