package app.payment

import app.network.ValueOrError
import app.util.toPromise

object StorageMappers {
    /** Parsed file contents -> the stored items (ResponseParser.statusParser; a bad shape gives empty contents). */
    @JvmField
    val CONTENTS_MAPPER: (Any?) -> Any? = { json -> toPromise(ResponseParser.statusParser.invoke(json!!) as ValueOrError) }
}
