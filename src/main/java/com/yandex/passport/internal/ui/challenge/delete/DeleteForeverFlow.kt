package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.account.PrimaryAccountProvider
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.ui.challenge.BooleanResult
import com.yandex.passport.internal.ui.challenge.ChallengeHelper
import com.yandex.passport.internal.ui.challenge.ChallengeProcessor
import com.yandex.passport.internal.ui.challenge.ChallengeResult
import com.yandex.passport.internal.ui.challenge.WebResult
import com.yandex.passport.internal.ui.common.web.BaseWebController
import com.yandex.passport.internal.ui.common.web.WebData
import com.yandex.passport.internal.usecase.DeleteAccountUseCase
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase

/**
 * Deleting an account for good: after the account's challenge, the account's deletion page is
 * shown; when the page reports success the account is removed from the device and the screen
 * gets LOGGED_IN, a page closed without success gives CANCELLED, a failure the error.
 */
internal class DeleteForeverFlow(
    private val uid: Uid,
    private val viewModel: DeleteForeverViewModel,
    /** Also the screen's: it reports the account's challenge page's outcome. */
    val challengeHelper: ChallengeHelper,
    isChallengeNeeded: Boolean,
    private val accountsRetriever: AccountProvider,
    private val deletePhonishForeverUseCase: Any?,
    private val webViewLoader: DeleteForeverWebViewLoader,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val currentAccountManager: PrimaryAccountProvider,
    private val flagRepository: FlagRepository,
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val uiLanguageProvider: UiLanguageProvider,
) : ChallengeProcessor(uid, viewModel, challengeHelper, isChallengeNeeded) {

    override fun getUid(): Uid = uid

    override suspend fun fetchChallengeState(): ChallengeResult = deleteStep()

    /** Starts the flow: the challenge check, then the deletion page. */
    suspend fun deleteStart(): ChallengeResult = checkChallenge()

    /** The deletion page being shown, for the screen to load. */
    @Volatile
    var page: BaseWebController? = null
        private set

    /** The deletion page, with the work that waits for its answer. */
    suspend fun deleteStep(): ChallengeResult {
        val page = webViewLoader.loadWebViewContent(uid, uid.value) ?: return cancelDelete()
        this.page = page
        return WebResult(WebData(page.startUrl) {
            if (page.scope.await()) confirmDelete(uid) else cancelDelete()
        })
    }

    /** The deletion page's address for the account, or null when it could not be built. */
    suspend fun resolveDeleteUrl(uid: Uid?): String? {
        val account = uid ?: this.uid
        return webViewLoader.loadWebViewContent(account, account.value)?.startUrl
    }

    /** The deletion page's address, for showing it in the web login screen instead. */
    suspend fun deleteSloth(uid: Uid?): String? = resolveDeleteUrl(uid)

    /** The page confirmed the deletion: the account leaves the device. */
    suspend fun confirmDelete(uid: Uid?): ChallengeResult {
        val account = accountsRetriever.getAccount().findByUid(uid ?: this.uid)
        val result = if (account == null) {
            Result.failure(IllegalStateException("Account not found"))
        } else {
            deleteAccountUseCase(account)
        }
        viewModel.postResult(result.fold({ DeleteResult.LOGGED_IN }, { DeleteResultError(it) }))
        return BooleanResult(result.isSuccess)
    }

    /** The page was left without a deletion. */
    suspend fun cancelDelete(): ChallengeResult {
        viewModel.postResult(DeleteResult.CANCELLED)
        return BooleanResult(false)
    }

    /** The outcome the screen ends with. */
    suspend fun deleteResult(): DeleteResult = viewModel.awaitResult()

    companion object {
        /** Runs the flow's page step for a flow (the account argument is the flow's own). */
        @JvmStatic
        suspend fun deleteFlow(flow: DeleteForeverFlow, uid: Uid?): ChallengeResult = flow.deleteStep()
    }
}
