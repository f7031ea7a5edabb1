package app.json2

import kotlinx.serialization.json.JsonBuilder

/**
 * The constructor argument is ignored, so every instance sets ignoreUnknownKeys to true.
 */
class JsonConfigurer(i: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    companion object {
        val CONFIGURE_JSON = JsonConfigurer(1)
    }
}
