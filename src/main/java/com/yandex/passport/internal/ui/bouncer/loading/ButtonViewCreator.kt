/*
 * Turns a Context and two style values into a new Button, and packages that as a three-argument
 * function object that identifies itself as a reference to ViewFactory's createView. Callers hold
 * the shared companion instance and call invoke, which keeps no state between calls and builds a
 * fresh view each time. invoke first checks whether both style values are zero, then runs one of
 * two chains of class comparisons. Button is fixed on the left side of every comparison, so the
 * zero test alone decides which constructor runs.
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

/** Function reference to ViewFactory's createView, specialised to create a [Button]. */
class ButtonViewCreator(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Context, Int, Int, Any?> {

    /**
     * Holds the single prebuilt creator, so callers do not build a new function reference for each
     * use. The arguments describe the referenced function: arity 3 matches invoke's three
     * parameters, and the owner is ViewFactory. The name is createView, and the JVM descriptor
     * shows it takes a Context and two ints and returns a View. The flags value 1 is handed to
     * FunctionReferenceImpl unchanged.
     */
    companion object {
        @JvmField
        val instance = ButtonViewCreator(3, ViewFactory::class.java, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1)
    }

    /**
     * Builds the view and returns it as Any to satisfy Function3's Any? result, but both return
     * paths cast to Button first. defStyleAttr and defStyleRes follow the View constructor
     * convention of a theme attribute and a style resource. The style is treated as absent only
     * when both are zero. Every constructor here gets null for the attribute set, so no XML
     * attributes are applied.
     */
    override operator fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): Any {
        // Both values must be zero to enter this branch. A call with defStyleAttr 0 and a nonzero
        // defStyleRes goes to the styled chain below. Here the first test, Button against TextView
        // or CompatTextView, is false because they are distinct classes. The second test, Button
        // against Button, matches, so Button(context) is built. The later branches and the
        // ViewCreator.instantiate fallback never run for this class.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Without a style, the themed views get their default style theme attribute.
            return (if (Button::class.java == TextView::class.java || Button::class.java == CompatTextView::class.java)
                CompatTextView(context, null)
            else if (Button::class.java == Button::class.java)
                Button(context)
            else if (Button::class.java == ImageView::class.java || Button::class.java == AppCompatImageView::class.java)
                AppCompatImageView(context, null)
            else if (Button::class.java == EditText::class.java || Button::class.java == CompatEditText::class.java)
                CompatEditText(context, null)
            else if (Button::class.java == Spinner::class.java)
                Spinner(context)
            else if (Button::class.java == ImageButton::class.java || Button::class.java == AppCompatImageButton::class.java)
                AppCompatImageButton(context, null)
            else if (Button::class.java == CheckBox::class.java || Button::class.java == CompatCheckBox::class.java)
                CompatCheckBox(context, null)
            else if (Button::class.java == RadioButton::class.java || Button::class.java == CompatRadioButton::class.java)
                CompatRadioButton(context, null)
            else if (Button::class.java == RadioGroup::class.java)
                RadioGroup(context)
            else if (Button::class.java == CheckedTextView::class.java)
                CheckedTextView(context)
            else if (Button::class.java == AutoCompleteTextView::class.java)
                AutoCompleteTextView(context)
            else if (Button::class.java == MultiAutoCompleteTextView::class.java)
                MultiAutoCompleteTextView(context)
            else if (Button::class.java == RatingBar::class.java || Button::class.java == CompatRatingBar::class.java)
                CompatRatingBar(context, null)
            else if (Button::class.java == SeekBar::class.java || Button::class.java == CompatSeekBar::class.java)
                CompatSeekBar(context, null)
            else if (Button::class.java == ProgressBar::class.java)
                ProgressBar(context)
            else if (Button::class.java == Space::class.java)
                Space(context)
            else if (Button::class.java == RecyclerView::class.java)
                RecyclerView(context, null)
            else if (Button::class.java == View::class.java)
                View(context)
            else if (Button::class.java == Toolbar::class.java)
                Toolbar(context, null)
            else if (Button::class.java == ThemedButton::class.java)
                ThemedButton(context, 2130969137)
            else if (Button::class.java == SwitchCompat::class.java)
                ThemedSwitch(context, 2130969861)
            else
                ViewCreator.instantiate(context, Button::class.java))
                    as Button
        }
        // Reached whenever defStyleAttr or defStyleRes is nonzero, for example defStyleAttr
        // nonzero with defStyleRes 0. The TextView and CompatTextView tests fail, and the third
        // test matches Button. Button(context, null, defStyleAttr, defStyleRes) then receives both
        // values exactly as given. The remaining branches and ViewCreator.instantiateStyled are
        // not reached, so a Button is the result on this path too.
        return (if (Button::class.java == TextView::class.java)
            TextView(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == CompatTextView::class.java)
            CompatTextView(context, null, defStyleAttr)
        else if (Button::class.java == Button::class.java)
            Button(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == ImageView::class.java)
            ImageView(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == AppCompatImageView::class.java)
            AppCompatImageView(context, null, defStyleAttr)
        else if (Button::class.java == EditText::class.java)
            EditText(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == CompatEditText::class.java)
            CompatEditText(context, null, defStyleAttr)
        else if (Button::class.java == Spinner::class.java)
            Spinner(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == ImageButton::class.java)
            ImageButton(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == AppCompatImageButton::class.java)
            AppCompatImageButton(context, null, defStyleAttr)
        else if (Button::class.java == CheckBox::class.java)
            CheckBox(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == CompatCheckBox::class.java)
            CompatCheckBox(context, null, defStyleAttr)
        else if (Button::class.java == RadioButton::class.java)
            RadioButton(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == CompatRadioButton::class.java)
            CompatRadioButton(context, null, defStyleAttr)
        else if (Button::class.java == CheckedTextView::class.java)
            CheckedTextView(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == AutoCompleteTextView::class.java)
            AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == MultiAutoCompleteTextView::class.java)
            MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == RatingBar::class.java)
            RatingBar(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == CompatRatingBar::class.java)
            CompatRatingBar(context, null, defStyleAttr)
        else if (Button::class.java == SeekBar::class.java)
            SeekBar(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == CompatSeekBar::class.java)
            CompatSeekBar(context, null, defStyleAttr)
        else if (Button::class.java == ProgressBar::class.java)
            ProgressBar(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == Space::class.java)
            Space(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == RecyclerView::class.java)
            RecyclerView(context, null, defStyleAttr)
        else if (Button::class.java == Toolbar::class.java)
            Toolbar(context, null, defStyleAttr)
        else if (Button::class.java == View::class.java)
            View(context, null, defStyleAttr, defStyleRes)
        else if (Button::class.java == ThemedButton::class.java)
            ThemedButton(context, defStyleAttr)
        else if (Button::class.java == SwitchCompat::class.java)
            ThemedSwitch(context, defStyleAttr)
        else if (Button::class.java == ThemedView::class.java)
            ThemedView(context, null, defStyleAttr)
        else
            ViewCreator.instantiateStyled(Button::class.java, context, defStyleAttr, defStyleRes))
                as Button
    }
}
