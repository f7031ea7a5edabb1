package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.internal.ui.common.web.BaseWebController

/**
 * The delete-forever screen's view states, as ViewStateConsumer's last kind hands them to
 * [DeleteForeverActivity.consumeViewState]: the page of the flow to show, or the outcome the
 * screen ends with.
 */
internal object DeleteForeverModel {
    sealed interface State

    /** The challenge or deletion page the flow shows. */
    class Page(val page: BaseWebController) : State

    /** How the deletion ended. */
    class Finished(val result: DeleteResult) : State
}
