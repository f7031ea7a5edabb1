package json

/** The kotlinx JSON format under the name the serialization helpers use. */
typealias JsonFormat = kotlinx.serialization.json.Json

/** The alternative-names annotation of kotlinx JSON properties. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias JsonNamesAnnotation = kotlinx.serialization.json.JsonNames
