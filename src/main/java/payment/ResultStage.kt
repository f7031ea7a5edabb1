package payment

import app.network.FileSystem
import app.network.JsonParser
import app.network.JsonValue
import app.network.ValueOrError
import app.payment.FeatureFlagsPaths
import com.bumptech.glide.JsonFormatter

/**
 * The settings a request received, kept as a JSON file: [paths] names the folder, the file and the
 * pending file a new version is written to first (ContentsRequestMapper, ContentsUploadHandler);
 * [serializer] reads the stored text as JSON, [apiRequest] turns received JSON into the text stored.
 */
class ResultStage(
    @JvmField val fileSystem: FileSystem,
    @JvmField val paths: FeatureFlagsPaths,
) {
    @JvmField val serializer = Serializer(JsonParser())

    val apiRequest: Serializer
        get() = serializer

    class Serializer(@JvmField val parser: JsonParser) {
        @JvmField val api = Writer()
    }

    class Writer {
        fun execute(json: JsonValue): ValueOrError = ValueOrError(JsonFormatter.format(json), null)
    }
}
