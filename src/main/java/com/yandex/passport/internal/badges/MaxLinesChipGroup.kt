/*
 * ChipGroup that caps its rows of chips by deleting trailing chips after measuring, until the
 * measured height fits. Chips removed this way leave the group for good, so raising maxLines later
 * does not bring them back.
 */
package com.yandex.passport.internal.badges

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.core.view.children
import com.google.android.material.chip.ChipGroup

@SuppressLint("RestrictedApi")
internal class MaxLinesChipGroup : ChipGroup {

    /**
     * Setting this does not itself request a layout; it applies from the next measure.
     */
    var maxLines: Int = Int.MAX_VALUE

    // 2130968797 is the default style attribute
    @JvmOverloads
    @Keep
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 2130968797)

    @Keep
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measuring first supplies both the children's heights and the group's current height used
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Remove items past max line until layout would fit
        val itemHeight = children.map { it.measuredHeight }
            .maxOrNull().let { it ?: 0 }
        // Long arithmetic keeps the unlimited default of Int.MAX_VALUE lines from overflowing
        val neededHeight = itemHeight.toLong() * maxLines + lineSpacing.toLong() * (maxLines - 1) + paddingTop + paddingBottom

        // For example, a tallest chip of 40, maxLines 2, spacing 8 and no padding give a limit of
        // 40*2+8*1=88. removeViewInLayout drops the last chip without requesting another layout,
        // and the group is then measured again.
        while (measuredHeight > neededHeight && childCount > 0) {
            val last = childCount - 1
            removeViewInLayout(getChildAt(last))
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
