package app.payment

/** Stored settings as read back: the name/value items and the JSON text they came from. */
class ParsedItems(
    @JvmField val items: List<NameValue>,
    @JvmField val raw: String,
)

/** The stored contents ContentsUploadHandler reads (empty when no file was written yet). */
typealias StoredContents = ParsedItems
