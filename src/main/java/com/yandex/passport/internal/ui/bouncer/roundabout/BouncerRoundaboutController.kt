/*
 * Shows the account-choice screen for one Roundabout state. handleState first sends the analytics:
 * the shown and the extra account uids, then each shown account's badge ids. It then places
 * innerSlab in either the bottom-sheet or the fullscreen container, according to the list's show
 * mode, and routes to that container. After that it loads the items on the dependencies'
 * dispatcher scope and only then renders innerSlab, so rendering always follows loading. onDestroy
 * sends the matching hide event.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.passport.api.ShowMode
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.report.BadgesShowBadges
import com.yandex.passport.internal.report.EnumParam
import com.yandex.passport.internal.report.ExtraParam
import com.yandex.passport.internal.report.HideReport
import com.yandex.passport.internal.report.ShowReport
import com.yandex.passport.internal.report.ValueParam
import com.yandex.passport.internal.report.reporters.AccountsReporter
import com.yandex.passport.internal.report.reporters.BadgesReporter
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.bouncer.WishSource
import com.yandex.passport.internal.ui.bouncer.model.ChildAccount
import com.yandex.passport.internal.ui.bouncer.model.CommonAccount
import com.yandex.passport.internal.ui.bouncer.model.Roundabout
import handlers.onEvent
import plainviews.ThemedView
import plainviews.UiController
import plainviews.ViewController
import plainviews.ViewRouter
import sheetcallbacks.BottomSheetStateCallback
import slabutil.emptySlab
import time.TimeUtil
import viewfactory.ViewCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

class BouncerRoundaboutController(
    val activity: BouncerActivity,
    val innerSlab: RoundaboutLogoController,
    val fullscreenUi: RoundaboutContainerView,
    val bottomsheetUi: RoundaboutBottomSheet,
    val accountProcessing: RoundaboutDependencies,
    @JvmField val wishSource: WishSource,
    val reporter: AccountsReporter,
    val badgesReporter: BadgesReporter,
) : ViewController<Roundabout, ViewRouter>() {
    /**
     * Hosts whichever container handleState picks; each router.show call replaces what this router
     * displays.
     */
    @JvmField
    val router = ViewRouter(ThemedView(activity))

    override val viewCreator: ViewCreator = RoundaboutItemFactory(activity, this, 0)

    /**
     * Suspends until handleState has finished reporting, layout, loading and rendering for this
     * state.
     */
    override suspend fun handle(state: Roundabout) = state.handleState()

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the ShowReport sent in handleState, so shown and hidden screens can be
        // matched in analytics.
        reporter.reportEvent(HideReport.INSTANCE)
    }

    private suspend fun Roundabout.handleState() {
        // The show mode and the other list options are all read from the visual properties of the
        // login properties.
        val properties = loginProperties.visualProperties.accountListProperties
        val mode = properties.showMode
        val items = items
        // The when has no else, so every item must be a ChildAccount or a CommonAccount. A
        // CommonAccount whose masterAccount is not a PassportAccount makes the cast throw
        // ClassCastException.
        val itemUids = items.map {
            when (it) {
                is ChildAccount -> it.uid.value.toString()
                is CommonAccount -> (it.masterAccount as PassportAccount).uid.value.toString()
            }
        }

        // Reads the accounts known to the app so they can be compared with the ones shown.
        val accountsInApp = reporter.accountsRetriever.getAccount()
        // Keeps the app accounts that are not shown in the list. For example, app uids 1, 2 and 3
        // with items 1 and 3 give ["2"]; when every account is shown, the list is empty.
        val newAccountsUids = accountsInApp.accounts.map { it.uid.value.toString() }.filter { !itemUids.contains(it) }
        // A single ShowReport carries both uid lists, their sizes and the list appearance options.
        reporter.reportParams(
            ShowReport.INSTANCE,
            ExtraParam(10, itemUids),
            ExtraParam(itemUids.size, 9),
            ExtraParam(8, newAccountsUids),
            ExtraParam(newAccountsUids.size, 7),
            EnumParam(properties.showMode),
            EnumParam(properties.appearance),
            ValueParam(22, properties.primaryOption),
            ValueParam(10, properties.secondaryOption),
        )

        val commonAccounts = items.filterIsInstance<CommonAccount>()
        val childAccounts = items.filterIsInstance<ChildAccount>()

        // Maps each common account's uid to its badge ids. associate keeps the last entry when
        // uids repeat.
        val mapCommons = commonAccounts.associate {
            (it.masterAccount as PassportAccount).uid.value.toString() to it.badges.map { badge -> badge.id }
        }
        // Child accounts are reported with an empty badge list.
        val mapChilds = childAccounts.associate { it.uid.value.toString() to emptyList<String>() }
        // With map plus, a child uid that equals a common uid overwrites the common entry.
        val reportExtra = mapCommons + mapChilds
        // Sends one ExtraParam per uid, keyed by uid, with its badge ids as the value.
        badgesReporter.reportAll(
            BadgesShowBadges.INSTANCE,
            reportExtra.map { ExtraParam(it.key, it.value) }
        )

        when (mode) {
            ShowMode.BOTTOMSHEET -> {
                // Gives the unused fullscreen container an empty slab, so innerSlab sits only in
                // the sheet.
                fullscreenUi.holder.show(emptySlab(activity))
                bottomsheetUi.holder.show(innerSlab)
                router.show(UiController(bottomsheetUi))

                // The handler finishes the whole activity, so any event on the sheet's state flow
                // closes the screen.
                bottomsheetUi.stateFlow().onEvent { activity.finish() }

                // Expand the sheet after a short delay and start tracking its state.
                CoroutineScope(coroutineContext).launch {
                    // toMillis on MILLISECONDS returns its input unchanged, so the TimeUtil value
                    // is used directly as a millisecond delay. handleState does not wait for this
                    // coroutine; it goes straight on to loading.
                    delay(TimeUnit.MILLISECONDS.toMillis(TimeUtil.duration(0, 0, 100, 0)))
                    bottomsheetUi.bottomSheetBehavior.apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // The state callback is registered only after the sheet has been told to
                        // expand.
                        addBottomSheetCallback(BottomSheetStateCallback(3, this@BouncerRoundaboutController))
                    }
                }
            }
            ShowMode.FULLSCREEN -> {
                // The mirror of the bottom-sheet case: the sheet gets the empty slab and the
                // fullscreen container hosts innerSlab.
                bottomsheetUi.holder.show(emptySlab(activity))
                fullscreenUi.holder.show(innerSlab)
                router.show(UiController(fullscreenUi))
            }
            else -> Unit
        }

        // The layout is already on screen before loading starts. For a mode other than the two
        // handled above, no container is shown, but loading and rendering still happen.
        withContext(accountProcessing.coroutineDispatchers.scope) {
            this@handleState.loadItems(accountProcessing)
        }
        // Runs on the caller's context after loading has returned, so the rendered items are the
        // loaded ones.
        innerSlab.render(this)
    }
}
