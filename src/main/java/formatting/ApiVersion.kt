package formatting

object ApiVersion {
    /**
     * One line per log: "log id: result", in the map's order.
     */
    @JvmStatic
    fun formatLogs(logs: Map<*, *>): String =
        logs.entries.joinToString(separator = "\n", prefix = "\n") { (key, value) ->
            val id = if (key is ByteArray) java.util.Base64.getEncoder().encodeToString(key) else key.toString()
            "$id: $value"
        }
}
