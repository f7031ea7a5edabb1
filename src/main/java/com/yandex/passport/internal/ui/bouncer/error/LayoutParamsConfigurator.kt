/*
 * Sets layout parameters on one child view, and for some cases GONE visibility, with the setup
 * chosen by a case number fixed at construction. invoke casts its argument to the view type tied
 * to caseIndex and calls one of five configure methods. Each of those methods switches on
 * caseIndex again to choose sizes and margins. Params come from parentView.generateLayoutParams,
 * and most branches cast them to LinearLayout.LayoutParams, so a parent returning another type
 * makes them throw.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens
import dimens.ConstraintDimens
import kotlin.jvm.internal.Lambda
import ui.layoutfactory.ParentView

/** Applies one of several fixed layout setups, selected by [caseIndex], to a child of [parentView]. */
class LayoutParamsConfigurator(parentView: ParentView, caseIndex: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
	/**
	 * Chooses both which configure method invoke calls and which branch that method takes.
	 */
	val caseIndex: Int
	
	val parentView: ParentView
	
	init {
		this.parentView = parentView
		this.caseIndex = caseIndex
	}
	
	/**
	 * Every branch gives the button MATCH_PARENT width (-1) and WRAP_CONTENT height (-2). Only
	 * case 3 also hides it, with GONE (8).
	 */
	fun configureButton(button: Button) {
		when (this.caseIndex) {
			2 -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = -2
				button.setLayoutParams(params)
			}
			3 -> {
				button.setVisibility(8)
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = -2
				button.setLayoutParams(params)
			}
			5 -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = -2
				button.setLayoutParams(params)
			}
			else -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = -2
				button.setLayoutParams(params)
			}
		}
	}
	
	/**
	 * Case 15 reaches the default branch here, so it gets the same full-width, wrap-height params
	 * as case 0.
	 */
	fun configureImage(view: ImageView) {
		when (this.caseIndex) {
			0 -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = -2
				view.setLayoutParams(params)
			}
			// Case 6 makes a square that is RoundaboutDimens.secondaryPadding on each side, with
			// dp(12) margins on all four sides.
			6 -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.height = RoundaboutDimens.secondaryPadding
				params.width = RoundaboutDimens.secondaryPadding
				params.setMarginStart(ConstraintDimens.dp(12))
				params.setMarginEnd(ConstraintDimens.dp(12))
				// bottomMargin is set first because topMargin copies it on the next line.
				params.bottomMargin = ConstraintDimens.dp(12)
				params.topMargin = params.bottomMargin
				view.setLayoutParams(params)
			}
			else -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = -2
				view.setLayoutParams(params)
			}
		}
	}
	
	/**
	 * Here the params are used as generated, with no cast: MATCH_PARENT width and WRAP_CONTENT
	 * height. Only case 8 leaves the layout visible; 10, 12 and any other case set GONE.
	 */
	fun configureLinearLayout(layout: LinearLayout) {
		when (this.caseIndex) {
			8 -> {
				layout.setLayoutParams(this.parentView.generateLayoutParams(-1, -2))
			}
			10 -> {
				layout.setLayoutParams(this.parentView.generateLayoutParams(-1, -2))
				layout.setVisibility(8)
			}
			else -> {
				layout.setLayoutParams(this.parentView.generateLayoutParams(-1, -2))
				layout.setVisibility(8)
			}
		}
	}
	
	fun configureTextView(view: TextView) {
		when (this.caseIndex) {
			1 -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = -2
				view.setLayoutParams(params)
			}
			4 -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = -2
				view.setLayoutParams(params)
			}
			7 -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.height = -2
				params.width = -1
				params.setMarginEnd(ConstraintDimens.dp(12))
				params.gravity = 8388627
				view.setLayoutParams(params)
			}
			// Case 13 sets a fixed dp(48) height with dp(24) margins on the left, right and
			// bottom. leftMargin copies rightMargin, so the order of these two lines matters.
			13 -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = ConstraintDimens.dp(48)
				params.rightMargin = ConstraintDimens.dp(24)
				params.leftMargin = params.rightMargin
				params.bottomMargin = ConstraintDimens.dp(24)
				view.setLayoutParams(params)
			}
			else -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = -2
				view.setLayoutParams(params)
			}
		}
	}
	
	fun configureView(view: View) {
		when (this.caseIndex) {
			// Cases 9 and 11 build a hidden, full-width view dp(1) tall, inset dp(84) at the start
			// and dp(24) at the end, with dp(4) above and below.
			9 -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = ConstraintDimens.dp(1)
				params.bottomMargin = ConstraintDimens.dp(4)
				params.topMargin = params.bottomMargin
				params.setMarginStart(ConstraintDimens.dp(84))
				params.setMarginEnd(ConstraintDimens.dp(24))
				view.setLayoutParams(params)
				view.setVisibility(8)
			}
			11 -> {
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.width = -1
				params.height = ConstraintDimens.dp(1)
				params.bottomMargin = ConstraintDimens.dp(4)
				params.topMargin = params.bottomMargin
				params.setMarginStart(ConstraintDimens.dp(84))
				params.setMarginEnd(ConstraintDimens.dp(24))
				view.setLayoutParams(params)
				view.setVisibility(8)
			}
			else -> {
				// The default branch, reached by case 14, uses width 0 with weight 1. In a
				// horizontal LinearLayout this makes the view take the space left after its
				// siblings, plus a dp(16) start margin.
				val params = this.parentView.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
				params.height = -2
				params.width = 0
				params.weight = 1.0F
				params.gravity = 16
				params.setMarginStart(ConstraintDimens.dp(16))
				view.setLayoutParams(params)
			}
		}
	}
	
	/**
	 * 0, 6 and 15 are ImageViews; 1, 4, 7, 13 and 16 are TextViews; 2, 3 and 5 are Buttons; 8, 10
	 * and 12 are LinearLayouts; 9, 11 and 14 are plain Views. A view of the wrong type makes the
	 * cast throw.
	 */
	override fun invoke(view: Any?) {
		when (this.caseIndex) {
			0 -> {
				this.configureImage(view as ImageView)
			}
			1 -> {
				this.configureTextView(view as TextView)
			}
			2 -> {
				this.configureButton(view as Button)
			}
			3 -> {
				this.configureButton(view as Button)
			}
			4 -> {
				this.configureTextView(view as TextView)
			}
			5 -> {
				this.configureButton(view as Button)
			}
			6 -> {
				this.configureImage(view as ImageView)
			}
			7 -> {
				this.configureTextView(view as TextView)
			}
			8 -> {
				this.configureLinearLayout(view as LinearLayout)
			}
			9 -> {
				this.configureView(view as View)
			}
			10 -> {
				this.configureLinearLayout(view as LinearLayout)
			}
			11 -> {
				this.configureView(view as View)
			}
			12 -> {
				this.configureLinearLayout(view as LinearLayout)
			}
			13 -> {
				this.configureTextView(view as TextView)
			}
			14 -> {
				this.configureView(view as View)
			}
			15 -> {
				this.configureImage(view as ImageView)
			}
			16 -> {
				this.configureTextView(view as TextView)
			}
			else -> {
				// Any other index, such as 20, treats the view as a Button, which then gets
				// configureButton's default full-width setup.
				this.configureButton(view as Button)
			}
		}
	}
}
