/*
 * Reads image bytes from a content URI and uploads them for the account, giving back the returned
 * URL as a CommonUrl. A null stream from the content resolver yields null rather than a failed
 * Result.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.network.backend.requests.UploadImageParams
import kotlinx.coroutines.CoroutineScope

class UploadImageFromUriUseCase(
    private val repository: UpdateAvatarUseCase,
    private val uri: String,
    private val uploadRepository: UpdateAvatarUseCase,
    private val account: ParcelableAccount
) : suspend (CoroutineScope) -> Result<CommonUrl>? {
    override suspend fun invoke(scope: CoroutineScope): Result<CommonUrl>? {
        val stream = repository.context.contentResolver.openInputStream(CommonUrl.toUri(uri))
        // use closes the stream even when reading or uploading throws; the whole content is read
        // into memory first.
        return stream?.use { input ->
            val bytes = input.readBytes()
            val passportAccount = account as PassportAccount
            // The raw bytes pass through prepareBytes before upload, and only the response url is
            // kept.
            uploadRepository.phonishRequest.execute(
                UploadImageParams(
                    environment = passportAccount.uid.environment,
                    trackId = passportAccount.uidValue,
                    uploadToken = passportAccount.masterToken.value,
                    jpegBytes = uploadRepository.prepareBytes(bytes)
                )
            ).map { CommonUrl(it.url) }
        }
    }
}
