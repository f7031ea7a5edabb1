package app.network

/** The transform each split part goes through (ApiUtils.splitToList): surrounding blanks off. */
object G_2 {
    @JvmField
    val a: (String) -> String = { it.trim() }
}
