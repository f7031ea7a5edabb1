package app.json2

import oa.f_2

/**
 * The constructor argument is ignored, so every instance sets c to true.
 */
class JsonConfigurer(i: Int) : (f_2) -> Unit {
    override fun invoke(builder: f_2) {
        builder.c = true
    }

    companion object {
        val CONFIGURE_JSON = JsonConfigurer(1)
    }
}
