/*
 * Builds a CommonSpinner view from a Kotlin callable reference that takes a context and two style
 * integers. invoke unpacks the untyped arguments, then takes an unstyled or a styled path
 * depending on whether both integers are zero. Each path compares CommonSpinner's Class object
 * with a fixed list of widget classes and calls the matching constructor. When nothing matches, it
 * falls back to ViewCreator. The built view is cast to CommonSpinner before it is returned, so the
 * constructor chosen must produce that type or the call throws.
 */
package com.yandex.passport.common.ui

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.yandex.passport.common.ui.view.CommonSpinner
import compat.ThemedSwitch
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import plainviews.ThemedView
import styledviews.ThemedButton
import viewfactory.ViewCreator
import viewfactory.ViewFactory
import widgets.CompatCheckBox
import widgets.CompatEditText
import widgets.CompatRadioButton
import widgets.CompatRatingBar
import widgets.CompatSeekBar
import widgets.CompatTextView

// Reference to ViewFactory.createView that builds a CommonSpinner from (context, defStyleAttr, defStyleRes).
class CommonSpinnerViewFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flag: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flag),
    Function3<Any?, Any?, Any?, Any?> {
    
    companion object {
        @JvmField
        val createViewReference: CommonSpinnerViewFactory = CommonSpinnerViewFactory(3, ViewFactory::class.java, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1)
    }

    /**
     * Function3<Any?, Any?, Any?, Any?> forces untyped parameters, so the real types are recovered
     * by casts below. A null or wrongly typed argument makes the matching cast throw before any
     * view is created.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val context = p0 as Context
        // Going through Number accepts any boxed numeric type for the style values. For example, a
        // Long 5L becomes the Int 5, while a Long outside the Int range is truncated by
        // Number.toInt.
        val defStyleAttr = (p1 as Number).toInt()
        val defStyleRes = (p2 as Number).toInt()
        // The unstyled path is taken only when both values are zero. With defStyleAttr = 0 and
        // defStyleRes = 7, one non-zero value is enough to select the styled path below.
        return if (defStyleAttr == 0 && defStyleRes == 0) {
            // Each test is an exact Class equality, not a subtype check, so at most one branch can
            // match and the order of the tests does not change the result. In this path a request
            // for TextView or for CompatTextView both produce the Compat variant, and the same
            // pairing applies to the image, edit, checkbox, radio, rating and seek classes below.
            val view = if (CommonSpinner::class.java == TextView::class.java || CommonSpinner::class.java == CompatTextView::class.java) {
                CompatTextView(context, null)
            } else if (CommonSpinner::class.java == Button::class.java) {
                Button(context)
            } else if (CommonSpinner::class.java == ImageView::class.java || CommonSpinner::class.java == AppCompatImageView::class.java) {
                AppCompatImageView(context, null)
            } else if (CommonSpinner::class.java == EditText::class.java || CommonSpinner::class.java == CompatEditText::class.java) {
                CompatEditText(context, null)
            } else if (CommonSpinner::class.java == Spinner::class.java) {
                Spinner(context)
            } else if (CommonSpinner::class.java == ImageButton::class.java || CommonSpinner::class.java == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null)
            } else if (CommonSpinner::class.java == CheckBox::class.java || CommonSpinner::class.java == CompatCheckBox::class.java) {
                CompatCheckBox(context, null)
            } else if (CommonSpinner::class.java == RadioButton::class.java || CommonSpinner::class.java == CompatRadioButton::class.java) {
                CompatRadioButton(context, null)
            } else if (CommonSpinner::class.java == RadioGroup::class.java) {
                RadioGroup(context)
            } else if (CommonSpinner::class.java == CheckedTextView::class.java) {
                CheckedTextView(context)
            } else if (CommonSpinner::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context)
            } else if (CommonSpinner::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context)
            } else if (CommonSpinner::class.java == RatingBar::class.java || CommonSpinner::class.java == CompatRatingBar::class.java) {
                CompatRatingBar(context, null)
            } else if (CommonSpinner::class.java == SeekBar::class.java || CommonSpinner::class.java == CompatSeekBar::class.java) {
                CompatSeekBar(context, null)
            } else if (CommonSpinner::class.java == ProgressBar::class.java) {
                ProgressBar(context)
            } else if (CommonSpinner::class.java == Space::class.java) {
                Space(context)
            } else if (CommonSpinner::class.java == RecyclerView::class.java) {
                RecyclerView(context, null)
            } else if (CommonSpinner::class.java == View::class.java) {
                View(context)
            } else if (CommonSpinner::class.java == Toolbar::class.java) {
                Toolbar(context, null)
            } else if (CommonSpinner::class.java == ThemedButton::class.java) {
                // ThemedButton and ThemedSwitch are the only widgets given a fixed non-zero
                // attribute here, even though the caller passed zeros.
                ThemedButton(context, 2130969137)
            } else if (CommonSpinner::class.java == SwitchCompat::class.java) {
                // A SwitchCompat request yields a ThemedSwitch rather than a SwitchCompat
                // instance.
                ThemedSwitch(context, 2130969861)
            } else {
                // When no listed class matches, creation of the class itself is delegated to
                // ViewCreator.createDefault with the context first.
                val view = CommonSpinner::class.java
                ViewCreator.createDefault(context, view)
            }
            // The cast throws ClassCastException if the branch that ran produced a view that is
            // not a CommonSpinner.
            view as CommonSpinner
        } else {
            // Unlike the unstyled path, platform and Compat classes get separate tests here.
            // Platform constructors receive both defStyleAttr and defStyleRes, while the Compat
            // constructors take only defStyleAttr, so defStyleRes is dropped for them.
            val view2 = if (CommonSpinner::class.java == TextView::class.java) {
                TextView(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == CompatTextView::class.java) {
                CompatTextView(context, null, defStyleAttr)
            } else if (CommonSpinner::class.java == Button::class.java) {
                Button(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == ImageView::class.java) {
                ImageView(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == AppCompatImageView::class.java) {
                AppCompatImageView(context, null, defStyleAttr)
            } else if (CommonSpinner::class.java == EditText::class.java) {
                EditText(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == CompatEditText::class.java) {
                CompatEditText(context, null, defStyleAttr)
            } else if (CommonSpinner::class.java == Spinner::class.java) {
                Spinner(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == ImageButton::class.java) {
                ImageButton(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null, defStyleAttr)
            } else if (CommonSpinner::class.java == CheckBox::class.java) {
                CheckBox(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == CompatCheckBox::class.java) {
                CompatCheckBox(context, null, defStyleAttr)
            } else if (CommonSpinner::class.java == RadioButton::class.java) {
                RadioButton(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == CompatRadioButton::class.java) {
                CompatRadioButton(context, null, defStyleAttr)
            } else if (CommonSpinner::class.java == CheckedTextView::class.java) {
                CheckedTextView(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == RatingBar::class.java) {
                RatingBar(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == CompatRatingBar::class.java) {
                CompatRatingBar(context, null, defStyleAttr)
            } else if (CommonSpinner::class.java == SeekBar::class.java) {
                SeekBar(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == CompatSeekBar::class.java) {
                CompatSeekBar(context, null, defStyleAttr)
            } else if (CommonSpinner::class.java == ProgressBar::class.java) {
                ProgressBar(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == Space::class.java) {
                Space(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == RecyclerView::class.java) {
                // RecyclerView and Toolbar are also built with defStyleAttr alone, so any
                // defStyleRes is ignored for them.
                RecyclerView(context, null, defStyleAttr)
            } else if (CommonSpinner::class.java == Toolbar::class.java) {
                Toolbar(context, null, defStyleAttr)
            } else if (CommonSpinner::class.java == View::class.java) {
                View(context, null, defStyleAttr, defStyleRes)
            } else if (CommonSpinner::class.java == ThemedButton::class.java) {
                // The caller's defStyleAttr replaces the fixed attribute that the unstyled path
                // passes to ThemedButton and ThemedSwitch.
                ThemedButton(context, defStyleAttr)
            } else if (CommonSpinner::class.java == SwitchCompat::class.java) {
                ThemedSwitch(context, defStyleAttr)
            } else if (CommonSpinner::class.java == ThemedView::class.java) {
                // ThemedView is matched only on this path; RadioGroup is matched only on the
                // unstyled one, so here it falls through to createStyled.
                ThemedView(context, null, defStyleAttr)
            } else {
                val view3 = CommonSpinner::class.java
                // createStyled takes the class first and then the context, the reverse of the
                // createDefault call, and receives both style values.
                ViewCreator.createStyled(view3, context, defStyleAttr, defStyleRes)
            }
            // Same cast as the unstyled path: a view of any other type makes it throw.
            view2 as CommonSpinner
        }
    }
}
