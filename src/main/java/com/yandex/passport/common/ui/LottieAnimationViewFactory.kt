/*
 * Creates a LottieAnimationViewBuilder through a callable reference that receives a context plus
 * two style integers. invoke recovers the typed values from its untyped parameters. It then
 * chooses a zero-style or a styled path by checking whether both integers are zero. Each path
 * compares LottieAnimationViewBuilder's Class object with a fixed set of widget classes and runs
 * the matching constructor, handing anything unmatched to ViewCreator. The view produced is cast
 * to LottieAnimationViewBuilder, so the call only succeeds if the selected constructor yields that
 * type.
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
import com.yandex.passport.common.ui.view.LottieAnimationViewBuilder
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

// Reference to ViewFactory.createView that builds a LottieAnimationViewBuilder from (context, defStyleAttr, defStyleRes).
class LottieAnimationViewFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flag: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flag),
    Function3<Any?, Any?, Any?, Any?> {
    
    companion object {
        @JvmField
        val createViewReference: LottieAnimationViewFactory = LottieAnimationViewFactory(3, ViewFactory::class.java, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1)
    }

    /**
     * The Function3 interface fixes every parameter and the result as Any?, so the context and
     * both integers must be recovered by casting. Passing null, or a value of the wrong type, in
     * any position throws at the corresponding cast before any view exists.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val context = p0 as Context
        // Converting via Number lets callers pass Int, Long, Short and other boxed numbers. For
        // example, 3L becomes 3, and a Long beyond the Int range is narrowed by Number.toInt
        // truncation.
        val defStyleAttr = (p1 as Number).toInt()
        val defStyleRes = (p2 as Number).toInt()
        // Only the pair (0, 0) selects the zero-style path. For example, defStyleAttr = 4 with
        // defStyleRes = 0 goes to the styled path because a single non-zero value suffices.
        return if (defStyleAttr == 0 && defStyleRes == 0) {
            // Comparisons use exact Class equality rather than assignability, so a subclass of a
            // listed widget does not match its parent's branch, and at most one test can be true.
            // Platform and Compat classes are paired here: asking for TextView, ImageView,
            // EditText, ImageButton, CheckBox, RadioButton, RatingBar or SeekBar yields the Compat
            // or AppCompat counterpart.
            val view = if (LottieAnimationViewBuilder::class.java == TextView::class.java || LottieAnimationViewBuilder::class.java == CompatTextView::class.java) {
                CompatTextView(context, null)
            } else if (LottieAnimationViewBuilder::class.java == Button::class.java) {
                Button(context)
            } else if (LottieAnimationViewBuilder::class.java == ImageView::class.java || LottieAnimationViewBuilder::class.java == AppCompatImageView::class.java) {
                AppCompatImageView(context, null)
            } else if (LottieAnimationViewBuilder::class.java == EditText::class.java || LottieAnimationViewBuilder::class.java == CompatEditText::class.java) {
                CompatEditText(context, null)
            } else if (LottieAnimationViewBuilder::class.java == Spinner::class.java) {
                Spinner(context)
            } else if (LottieAnimationViewBuilder::class.java == ImageButton::class.java || LottieAnimationViewBuilder::class.java == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null)
            } else if (LottieAnimationViewBuilder::class.java == CheckBox::class.java || LottieAnimationViewBuilder::class.java == CompatCheckBox::class.java) {
                CompatCheckBox(context, null)
            } else if (LottieAnimationViewBuilder::class.java == RadioButton::class.java || LottieAnimationViewBuilder::class.java == CompatRadioButton::class.java) {
                CompatRadioButton(context, null)
            } else if (LottieAnimationViewBuilder::class.java == RadioGroup::class.java) {
                RadioGroup(context)
            } else if (LottieAnimationViewBuilder::class.java == CheckedTextView::class.java) {
                CheckedTextView(context)
            } else if (LottieAnimationViewBuilder::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context)
            } else if (LottieAnimationViewBuilder::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context)
            } else if (LottieAnimationViewBuilder::class.java == RatingBar::class.java || LottieAnimationViewBuilder::class.java == CompatRatingBar::class.java) {
                CompatRatingBar(context, null)
            } else if (LottieAnimationViewBuilder::class.java == SeekBar::class.java || LottieAnimationViewBuilder::class.java == CompatSeekBar::class.java) {
                CompatSeekBar(context, null)
            } else if (LottieAnimationViewBuilder::class.java == ProgressBar::class.java) {
                ProgressBar(context)
            } else if (LottieAnimationViewBuilder::class.java == Space::class.java) {
                Space(context)
            } else if (LottieAnimationViewBuilder::class.java == RecyclerView::class.java) {
                RecyclerView(context, null)
            } else if (LottieAnimationViewBuilder::class.java == View::class.java) {
                View(context)
            } else if (LottieAnimationViewBuilder::class.java == Toolbar::class.java) {
                Toolbar(context, null)
            } else if (LottieAnimationViewBuilder::class.java == ThemedButton::class.java) {
                // Even with zero styles requested, ThemedButton and ThemedSwitch are constructed
                // with fixed non-zero attribute values rather than 0.
                ThemedButton(context, 2130969137)
            } else if (LottieAnimationViewBuilder::class.java == SwitchCompat::class.java) {
                // Requests for SwitchCompat are answered with a ThemedSwitch instance.
                ThemedSwitch(context, 2130969861)
            } else {
                // Unmatched classes reach ViewCreator.createDefault, which receives the context
                // followed by the class to instantiate.
                val view = LottieAnimationViewBuilder::class.java
                ViewCreator.createDefault(context, view)
            }
            // If the chosen branch built something that is not a LottieAnimationViewBuilder, this
            // cast throws ClassCastException.
            view as LottieAnimationViewBuilder
        } else {
            // Here each platform class and its Compat counterpart are tested separately, because
            // they take different arguments. Platform widgets get both defStyleAttr and
            // defStyleRes, while Compat widgets accept only defStyleAttr, so defStyleRes is
            // discarded for those.
            val view2 = if (LottieAnimationViewBuilder::class.java == TextView::class.java) {
                TextView(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == CompatTextView::class.java) {
                CompatTextView(context, null, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == Button::class.java) {
                Button(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == ImageView::class.java) {
                ImageView(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == AppCompatImageView::class.java) {
                AppCompatImageView(context, null, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == EditText::class.java) {
                EditText(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == CompatEditText::class.java) {
                CompatEditText(context, null, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == Spinner::class.java) {
                Spinner(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == ImageButton::class.java) {
                ImageButton(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == CheckBox::class.java) {
                CheckBox(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == CompatCheckBox::class.java) {
                CompatCheckBox(context, null, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == RadioButton::class.java) {
                RadioButton(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == CompatRadioButton::class.java) {
                CompatRadioButton(context, null, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == CheckedTextView::class.java) {
                CheckedTextView(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == RatingBar::class.java) {
                RatingBar(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == CompatRatingBar::class.java) {
                CompatRatingBar(context, null, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == SeekBar::class.java) {
                SeekBar(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == CompatSeekBar::class.java) {
                CompatSeekBar(context, null, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == ProgressBar::class.java) {
                ProgressBar(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == Space::class.java) {
                Space(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == RecyclerView::class.java) {
                // RecyclerView and Toolbar constructors also take only defStyleAttr; a non-zero
                // defStyleRes has no effect on them.
                RecyclerView(context, null, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == Toolbar::class.java) {
                // Toolbar is tested before View here and after it on the zero-style path, which
                // does not change the result because only exact equality matches.
                Toolbar(context, null, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == View::class.java) {
                View(context, null, defStyleAttr, defStyleRes)
            } else if (LottieAnimationViewBuilder::class.java == ThemedButton::class.java) {
                // ThemedButton and ThemedSwitch now receive the caller's defStyleAttr instead of
                // the fixed values used on the zero-style path.
                ThemedButton(context, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == SwitchCompat::class.java) {
                ThemedSwitch(context, defStyleAttr)
            } else if (LottieAnimationViewBuilder::class.java == ThemedView::class.java) {
                // ThemedView has a branch only on this path, while RadioGroup has one only on the
                // zero-style path, so a styled RadioGroup request is passed to createStyled.
                ThemedView(context, null, defStyleAttr)
            } else {
                val view3 = LottieAnimationViewBuilder::class.java
                // createStyled receives the class first, then the context and both style values,
                // in a different argument order from createDefault.
                ViewCreator.createStyled(view3, context, defStyleAttr, defStyleRes)
            }
            // As on the other path, the result must be a LottieAnimationViewBuilder or this cast
            // throws.
            view2 as LottieAnimationViewBuilder
        }
    }
}
