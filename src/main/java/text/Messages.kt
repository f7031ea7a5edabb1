package text

/** Error message texts. */
object Messages {
    /** [prefix] followed by the simple name of [type], e.g. "Bundle has no LoginProperties". */
    @JvmStatic
    fun withClassName(type: Class<*>, prefix: String): String = prefix + type.simpleName
}
