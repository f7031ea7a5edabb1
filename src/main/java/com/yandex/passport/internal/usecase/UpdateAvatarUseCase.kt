package com.yandex.passport.internal.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.coroutines.UseCase
import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.core.accounts.AccountSynchronizer
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.UploadAvatarRequest
import com.yandex.passport.internal.network.backend.requests.UploadImageParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException

/** Whose avatar to set, and the picture (a content or file uri). */
data class AvatarParams(val uid: Uid, val uri: Uri)

/**
 * Sets an account's avatar: reads the picture, sends it as a JPEG no larger than the backend
 * takes, and gives back the account the new avatar belongs to (the constructor takes what the
 * component passes; [accountSynchronizer] is the one that refreshes stored accounts).
 */
class UpdateAvatarUseCase(
    @JvmField val context: Context,
    coroutineDispatchers: CoroutineDispatchers,
    @JvmField val phonishRequest: UploadAvatarRequest,
    private val accountsRetriever: AccountProvider,
    private val accountSynchronizer: AccountSynchronizer,
) : UseCase<AvatarParams, Result<PassportAccount>>(coroutineDispatchers.ioDispatcher) {

    override suspend fun execute(params: AvatarParams): Result<PassportAccount> = runCatching {
        val account = accountsRetriever.getAccount().findAccount(params.uid) ?: throw NoAccountException(params.uid)
        val bytes = context.contentResolver.openInputStream(params.uri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(params.uri.toString())
        phonishRequest.execute(
            UploadImageParams(account.uid.environment, account.uidValue, account.masterToken.value, prepareBytes(bytes))
        ).getOrThrow()
        save(account)
    }

    /**
     * The account the avatar was set for, brought up to date (its user info fetched again in
     * full, so the stored account has the new avatar) and read back as stored now. (The
     * synchronizer the component hands in was held by nothing, and the stored account kept its
     * old avatar until a later sync.)
     */
    suspend fun save(account: PassportAccount?): PassportAccount {
        val target = checkNotNull(account)
        withContext(dispatcher) { accountSynchronizer.synchronize(target.androidAccount, true) }
        return accountsRetriever.getAccount().findAccount(target.uid) ?: target
    }

    /**
     * The picture as a JPEG whose longer side is at most [MAX_SIDE] pixels, encoded by
     * CompressBitmapsLambda (quality 85, both bitmaps recycled).
     */
    suspend fun prepareBytes(bytes: ByteArray): ByteArray {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return bytes
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        @Suppress("UNCHECKED_CAST")
        return withContext(dispatcher, CompressBitmapsLambda(scaled, bitmap, null) as suspend CoroutineScope.() -> ByteArray)
    }

    companion object {
        private const val MAX_SIDE = 1024

        // Its resume frame (LoadAccountsContinuation) calls it by this name, which a Result return would mangle.
        @JvmStatic
        @JvmName("execute")
        suspend fun execute(useCase: UpdateAvatarUseCase, params: AvatarParams?): Result<PassportAccount> =
            useCase.execute(checkNotNull(params))
    }
}
