package com.yandex.passport.internal.links

/**
 * The accounts interaction's callback of [PayLinkViewModel]: it holds the view model, which the
 * link job run on the interaction (TaskRunnable kind 24) reads back from the interaction.
 */
internal class LinkInteractionCallback(@JvmField val viewModel: PayLinkViewModel) : () -> Unit {
    override fun invoke() {
    }
}
