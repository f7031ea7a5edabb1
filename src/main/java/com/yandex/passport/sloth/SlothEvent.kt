package com.yandex.passport.sloth

/** A report of the sloth engine: [id] picks the event name (SsoEnumMappings), [params] go along. */
open class SlothEvent(@JvmField val id: Int) {
    @JvmField
    var params: Map<String, String> = emptyMap()
}

/** A report the page asks for by name. */
class ReportEvent(val name: String, id: Int) : SlothEvent(id) {
    init {
        params = mapOf("name" to name)
    }
}
