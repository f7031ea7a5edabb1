/*
 * Turns a Context and two style values into a new text view, packaged as a three-argument function
 * object that identifies itself as a reference to ViewFactory's createView. Callers use the shared
 * companion instance and call invoke, which holds no state between calls. invoke splits on whether
 * both style values are zero, then runs a chain of comparisons with TextView fixed on one side.
 * Which constructor runs therefore depends only on that zero test. The two paths yield different
 * classes: CompatTextView when no style is given, and plain TextView when one is.
 */
package com.yandex.passport.internal.ui.bouncer.loading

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

/** Function reference to ViewFactory's createView, specialised to create a [TextView]. */
class TextViewCreator(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Context, Int, Int, Any?> {

    /**
     * The one shared creator. Its arguments mirror the referenced function: arity 3 covers the
     * Context plus two ints, and the owner is ViewFactory. The name is createView, and the
     * descriptor shows it takes Context, int and int and returns View. Flags 1 goes to
     * FunctionReferenceImpl unchanged. These are the same values ButtonViewCreator passes, so the
     * two creators differ only in what invoke builds.
     */
    companion object {
        @JvmField
        val instance = TextViewCreator(3, ViewFactory::class.java, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1)
    }

    /**
     * Returns a newly built view typed as Any, as Function3 requires, with both paths cast to
     * TextView. Nothing is cached, so every call allocates a new view. The attribute set passed to
     * each constructor is null, so the view's look comes only from the theme and the two style
     * values.
     */
    override operator fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): Any {
        // Taken only when both style values are zero. The first test compares TextView with itself
        // and is true, so this path returns CompatTextView(context, null). None of the other
        // branches or the ViewCreator.instantiate fallback run. Unlike ButtonViewCreator, the
        // default case here does not build the plain framework class.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Without a style, the themed views get their default style theme attribute.
            return (if (TextView::class.java == TextView::class.java || TextView::class.java == CompatTextView::class.java)
                CompatTextView(context, null)
            else if (TextView::class.java == Button::class.java)
                Button(context)
            else if (TextView::class.java == ImageView::class.java || TextView::class.java == AppCompatImageView::class.java)
                AppCompatImageView(context, null)
            else if (TextView::class.java == EditText::class.java || TextView::class.java == CompatEditText::class.java)
                CompatEditText(context, null)
            else if (TextView::class.java == Spinner::class.java)
                Spinner(context)
            else if (TextView::class.java == ImageButton::class.java || TextView::class.java == AppCompatImageButton::class.java)
                AppCompatImageButton(context, null)
            else if (TextView::class.java == CheckBox::class.java || TextView::class.java == CompatCheckBox::class.java)
                CompatCheckBox(context, null)
            else if (TextView::class.java == RadioButton::class.java || TextView::class.java == CompatRadioButton::class.java)
                CompatRadioButton(context, null)
            else if (TextView::class.java == RadioGroup::class.java)
                RadioGroup(context)
            else if (TextView::class.java == CheckedTextView::class.java)
                CheckedTextView(context)
            else if (TextView::class.java == AutoCompleteTextView::class.java)
                AutoCompleteTextView(context)
            else if (TextView::class.java == MultiAutoCompleteTextView::class.java)
                MultiAutoCompleteTextView(context)
            else if (TextView::class.java == RatingBar::class.java || TextView::class.java == CompatRatingBar::class.java)
                CompatRatingBar(context, null)
            else if (TextView::class.java == SeekBar::class.java || TextView::class.java == CompatSeekBar::class.java)
                CompatSeekBar(context, null)
            else if (TextView::class.java == ProgressBar::class.java)
                ProgressBar(context)
            else if (TextView::class.java == Space::class.java)
                Space(context)
            else if (TextView::class.java == RecyclerView::class.java)
                RecyclerView(context, null)
            else if (TextView::class.java == View::class.java)
                View(context)
            else if (TextView::class.java == Toolbar::class.java)
                Toolbar(context, null)
            else if (TextView::class.java == ThemedButton::class.java)
                ThemedButton(context, 2130969137)
            else if (TextView::class.java == SwitchCompat::class.java)
                ThemedSwitch(context, 2130969861)
            else
                ViewCreator.instantiate(context, TextView::class.java))
                    as TextView
        }
        // Any nonzero value lands here, for example defStyleAttr 0 with a nonzero defStyleRes. The
        // first test matches again, so TextView(context, null, defStyleAttr, defStyleRes) is built
        // with both values passed through unchanged. The CompatTextView branch just below, which
        // would take only defStyleAttr, is never reached, and neither is instantiateStyled.
        // Supplying any style therefore switches the result from CompatTextView to a plain
        // TextView.
        return (if (TextView::class.java == TextView::class.java)
            TextView(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == CompatTextView::class.java)
            CompatTextView(context, null, defStyleAttr)
        else if (TextView::class.java == Button::class.java)
            Button(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == ImageView::class.java)
            ImageView(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == AppCompatImageView::class.java)
            AppCompatImageView(context, null, defStyleAttr)
        else if (TextView::class.java == EditText::class.java)
            EditText(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == CompatEditText::class.java)
            CompatEditText(context, null, defStyleAttr)
        else if (TextView::class.java == Spinner::class.java)
            Spinner(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == ImageButton::class.java)
            ImageButton(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == AppCompatImageButton::class.java)
            AppCompatImageButton(context, null, defStyleAttr)
        else if (TextView::class.java == CheckBox::class.java)
            CheckBox(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == CompatCheckBox::class.java)
            CompatCheckBox(context, null, defStyleAttr)
        else if (TextView::class.java == RadioButton::class.java)
            RadioButton(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == CompatRadioButton::class.java)
            CompatRadioButton(context, null, defStyleAttr)
        else if (TextView::class.java == CheckedTextView::class.java)
            CheckedTextView(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == AutoCompleteTextView::class.java)
            AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == MultiAutoCompleteTextView::class.java)
            MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == RatingBar::class.java)
            RatingBar(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == CompatRatingBar::class.java)
            CompatRatingBar(context, null, defStyleAttr)
        else if (TextView::class.java == SeekBar::class.java)
            SeekBar(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == CompatSeekBar::class.java)
            CompatSeekBar(context, null, defStyleAttr)
        else if (TextView::class.java == ProgressBar::class.java)
            ProgressBar(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == Space::class.java)
            Space(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == RecyclerView::class.java)
            RecyclerView(context, null, defStyleAttr)
        else if (TextView::class.java == Toolbar::class.java)
            Toolbar(context, null, defStyleAttr)
        else if (TextView::class.java == View::class.java)
            View(context, null, defStyleAttr, defStyleRes)
        else if (TextView::class.java == ThemedButton::class.java)
            ThemedButton(context, defStyleAttr)
        else if (TextView::class.java == SwitchCompat::class.java)
            ThemedSwitch(context, defStyleAttr)
        else if (TextView::class.java == ThemedView::class.java)
            ThemedView(context, null, defStyleAttr)
        else
            ViewCreator.instantiateStyled(TextView::class.java, context, defStyleAttr, defStyleRes))
                as TextView
    }
}
