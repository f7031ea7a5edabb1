package app.network

/**
 * Merges a configuration's logs into [map]: each log's value joins the set kept under its name
 * (kind 4, the flag update's), so a name seen in several configurations keeps all their values.
 */
class MapMergeAction(
    private val map: MutableMap<Any?, Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(value: Any?, key: Any?) {
        val stage = map.getOrPut(key) { OpenStage() } as OpenStage
        stage.appContainer.add(value as String)
    }
}
