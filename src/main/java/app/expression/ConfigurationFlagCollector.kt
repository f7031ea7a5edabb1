package app.expression

/**
 * Collects a configuration's flags by name: each flag of [item] gets the configuration's logs
 * (FlagPutter's (map, profile) form), a later configuration overwriting an earlier one.
 */
class ConfigurationFlagCollector(
    private val map: MutableMap<Any?, Any?>,
    private val item: SourceConfig,
) : (Any?, Any?) -> Unit {
    override fun invoke(value: Any?, key: Any?) {
        map[key] = item.values
    }
}
