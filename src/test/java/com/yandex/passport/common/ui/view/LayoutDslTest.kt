/*
 * Checks two layout helpers on FrameContainer under Robolectric. commonSpinner attaches the
 * spinner to its container and sets its id before running the configuration block.
 * commonAnimationProgressBar takes an existing spinner out of its old parent and places it first
 * in a new frame, next to a Lottie view. That new frame is attached to the host and has the given
 * alpha.
 */
package com.yandex.passport.common.ui.view

import android.app.Application
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.layoutfactory.FrameContainer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutDslTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun spinnerIsBuiltIntoItsContainerBeforeItsBlockRuns() {
        val container = FrameContainer(context)
        var parentInBlock: Any? = null

        // The block records parent at the moment it runs. Asserting that this equals container
        // proves the spinner was attached before the block ran, not after.
        val spinner = container.commonSpinner(42, 0, 0, 0) { parentInBlock = parent }

        assertSame(container, spinner.parent)
        assertSame(container, parentInBlock)
        assertEquals(42, spinner.id)
    }

    @Test
    fun animatedProgressMovesTheSpinnerIntoADimmedFrameBesideTheLottieView() {
        val oldParent = FrameContainer(context)
        // An id of -1 is the value of View.NO_ID, which the last assertion checks is kept through
        // the move.
        val spinner = oldParent.commonSpinner(-1, 0, 0, 0) {}
        val host = FrameContainer(context)

        val progress = host.commonAnimationProgressBar(context, false, spinner, 0.5f) as FrameContainer

        // The old parent is left with no children, so the spinner was detached before being added
        // to the new frame; a view can have only one parent.
        assertEquals(0, oldParent.childCount)
        assertSame(host, progress.parent)
        assertEquals(0.5f, progress.alpha)
        assertSame(spinner, progress.getChildAt(0))
        assertTrue(progress.getChildAt(1) is LottieAnimationView)
        assertEquals(View.NO_ID, spinner.id)
    }
}
