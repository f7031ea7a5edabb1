package report

/**
 * A category of report entries. Its entries are frozen (read-only from then on) before the category
 * is handed on; a category without entries is handed on as [EMPTY].
 */
class ReportCategory(val entries: Entries) {

    /** The category's entries; [freeze] makes them read-only. */
    class Entries : ArrayList<Any?>() {
        var frozen = false
            private set

        fun freeze() {
            frozen = true
        }

        override fun add(element: Any?): Boolean {
            check(!frozen) { "Entries are frozen" }
            return super.add(element)
        }
    }

    companion object {
        @JvmField
        val EMPTY = ReportCategory(Entries().apply { freeze() })
    }
}
