/*
 * Builds a TextView for a context and two style values, picking a constructor by a class token and
 * by whether any style value was given. The token is fixed to TextView, so each when stops at its
 * TextView entry: both values zero gives AppCompatTextView(context, null), and anything else gives
 * TextView(context, null, defStyleAttr, defStyleRes). Either result is cast to TextView before it
 * is returned.
 */
package com.yandex.passport.sloth.ui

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
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import compat.ThemedSwitch
import plainviews.ThemedView
import styledviews.ThemedButton
import viewfactory.ViewCreator

/**
 * As a singleton of function type (Context, Int, Int) -> TextView, it holds no state, can be
 * handed to any code that expects that factory, and is called as CreateViewFunction(context, 0,
 * 0).
 */
object CreateViewFunction : (Context, Int, Int) -> TextView {

    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): TextView {
        // the requested view type is compared against every supported class in turn
        val viewClass: Class<out View> = TextView::class.java
        // Both values must be zero for the unstyled branch; a single nonzero value, such as
        // defStyleAttr 0 with defStyleRes 7, sends the call to the styled branch.
        return if (defStyleAttr == 0 && defStyleRes == 0) {
            // A framework class that shares a branch with its AppCompat or library counterpart
            // gets the counterpart, so asking for TextView yields AppCompatTextView; the as
            // TextView cast after the when throws ClassCastException if the chosen branch built
            // anything else.
            when (viewClass) {
                TextView::class.java, AppCompatTextView::class.java -> AppCompatTextView(context, null)
                Button::class.java -> Button(context)
                ImageView::class.java, AppCompatImageView::class.java -> AppCompatImageView(context, null)
                EditText::class.java, AppCompatEditText::class.java -> AppCompatEditText(context, null)
                Spinner::class.java -> Spinner(context)
                ImageButton::class.java, AppCompatImageButton::class.java -> AppCompatImageButton(context, null)
                CheckBox::class.java, AppCompatCheckBox::class.java -> AppCompatCheckBox(context, null)
                RadioButton::class.java, app.listeners.F_2::class.java -> app.listeners.F_2(context, null)
                RadioGroup::class.java -> RadioGroup(context)
                CheckedTextView::class.java -> CheckedTextView(context)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
                RatingBar::class.java, app.listeners.G_2::class.java -> app.listeners.G_2(context, null)
                SeekBar::class.java, app.listeners.I_2::class.java -> app.listeners.I_2(context, null)
                ProgressBar::class.java -> ProgressBar(context)
                Space::class.java -> Space(context)
                RecyclerView::class.java -> RecyclerView(context, null)
                View::class.java -> View(context)
                Toolbar::class.java -> Toolbar(context, null)
                ThemedButton::class.java -> ThemedButton(context, 2130969137)
                // A SwitchCompat request is answered with a ThemedSwitch built from the context
                // and a fixed attribute value, not with SwitchCompat itself.
                SwitchCompat::class.java -> ThemedSwitch(context, 2130969861)
                else -> ViewCreator.newInstance(context, TextView::class.java)
            } as TextView
        } else {
            // Here framework classes get the four-argument constructor carrying both style values,
            // while AppCompat and library widgets, whose constructors stop at defStyleAttr, get
            // only that value, so defStyleRes is ignored for them.
            when (viewClass) {
                // With viewClass TextView, a call with defStyleAttr 5 and defStyleRes 9 ends here
                // as TextView(context, null, 5, 9), a plain framework view rather than the
                // AppCompat one the unstyled branch gives.
                TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
                AppCompatTextView::class.java -> AppCompatTextView(context, null, defStyleAttr)
                Button::class.java -> Button(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java -> ImageView(context, null, defStyleAttr, defStyleRes)
                AppCompatImageView::class.java -> AppCompatImageView(context, null, defStyleAttr)
                EditText::class.java -> EditText(context, null, defStyleAttr, defStyleRes)
                AppCompatEditText::class.java -> AppCompatEditText(context, null, defStyleAttr)
                Spinner::class.java -> Spinner(context, null, defStyleAttr, defStyleRes)
                ImageButton::class.java -> ImageButton(context, null, defStyleAttr, defStyleRes)
                AppCompatImageButton::class.java -> AppCompatImageButton(context, null, defStyleAttr)
                CheckBox::class.java -> CheckBox(context, null, defStyleAttr, defStyleRes)
                AppCompatCheckBox::class.java -> AppCompatCheckBox(context, null, defStyleAttr)
                RadioButton::class.java -> RadioButton(context, null, defStyleAttr, defStyleRes)
                app.listeners.F_2::class.java -> app.listeners.F_2(context, null, defStyleAttr)
                CheckedTextView::class.java -> CheckedTextView(context, null, defStyleAttr, defStyleRes)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                RatingBar::class.java -> RatingBar(context, null, defStyleAttr, defStyleRes)
                app.listeners.G_2::class.java -> app.listeners.G_2(context, null, defStyleAttr)
                SeekBar::class.java -> SeekBar(context, null, defStyleAttr, defStyleRes)
                app.listeners.I_2::class.java -> app.listeners.I_2(context, null, defStyleAttr)
                ProgressBar::class.java -> ProgressBar(context, null, defStyleAttr, defStyleRes)
                Space::class.java -> Space(context, null, defStyleAttr, defStyleRes)
                RecyclerView::class.java -> RecyclerView(context, null, defStyleAttr)
                Toolbar::class.java -> Toolbar(context, null, defStyleAttr)
                View::class.java -> View(context, null, defStyleAttr, defStyleRes)
                // ThemedButton and ThemedSwitch take the caller's defStyleAttr in place of the
                // fixed values the unstyled branch passes.
                ThemedButton::class.java -> ThemedButton(context, defStyleAttr)
                SwitchCompat::class.java -> ThemedSwitch(context, defStyleAttr)
                ThemedView::class.java -> ThemedView(context, null, defStyleAttr)
                else -> ViewCreator.newStyledInstance(TextView::class.java, context, defStyleAttr, defStyleRes)
            } as TextView
        }
    }
}
