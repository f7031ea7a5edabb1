/*
 * Builds the Space used by a roundabout item from a style attribute and a style resource. It is
 * exposed as a (Context, Int, Int) -> View function object, so it can be passed wherever such a
 * builder is expected. invoke runs a styled chain of class tests when either number is non-zero
 * and a plain chain when both are zero. Each chain compares the fixed class Space against a list
 * of widget classes and builds the first match, with ViewCreator as the last resort. create
 * forwards its three arguments unchanged to invoke.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items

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
import compat.ThemedSwitch
import app.listeners.F_2
import app.listeners.G_2
import app.listeners.I_2
import app.listeners.f0_2
import app.listeners.t_2
import app.listeners.z_2
import plainviews.ThemedView
import styledviews.ThemedButton
import viewfactory.ViewCreator

// Creates a Space, using the styled constructors when a style attribute or style resource is given.
object SpacerFactory : Function3<Context, Int, Int, View> {
    /**
     * Keeps no state between calls, so the result depends only on the context's theme and the two
     * numbers. Whatever branch runs, its result is cast to Space before being returned as View,
     * and a branch yielding anything else would throw ClassCastException.
     */
    override fun invoke(context: Context, style: Int, styleRes: Int): View {
        // Only style == 0 and styleRes == 0 together select the plain chain. For example, style =
        // 0 with a non-zero styleRes still takes the styled chain, which hands that 0 to the
        // constructor as its attribute.
        return (if (0 != style || 0 != styleRes) {
            if (Space::class.java == TextView::class.java)
                // Tests run top to bottom and stop at the first pair of equal class literals, and
                // no test reads the arguments. With Space on the left, the first equal pair is the
                // Space test further down, so every styled call ends at Space(context, null,
                // style, styleRes).
                TextView(context, null, style, styleRes)
            else if (Space::class.java == f0_2::class.java)
                // Branches that call a three-argument constructor, such as this one, pass style
                // only, and styleRes never reaches those views.
                f0_2(context, null, style)
            else if (Space::class.java == Button::class.java)
                Button(context, null, style, styleRes)
            else if (Space::class.java == ImageView::class.java)
                ImageView(context, null, style, styleRes)
            else if (Space::class.java == AppCompatImageView::class.java)
                AppCompatImageView(context, null, style)
            else if (Space::class.java == EditText::class.java)
                EditText(context, null, style, styleRes)
            else if (Space::class.java == z_2::class.java)
                z_2(context, null, style)
            else if (Space::class.java == Spinner::class.java)
                Spinner(context, null, style, styleRes)
            else if (Space::class.java == ImageButton::class.java)
                ImageButton(context, null, style, styleRes)
            else if (Space::class.java == AppCompatImageButton::class.java)
                AppCompatImageButton(context, null, style)
            else if (Space::class.java == CheckBox::class.java)
                CheckBox(context, null, style, styleRes)
            else if (Space::class.java == t_2::class.java)
                t_2(context, null, style)
            else if (Space::class.java == RadioButton::class.java)
                RadioButton(context, null, style, styleRes)
            else if (Space::class.java == F_2::class.java)
                F_2(context, null, style)
            else if (Space::class.java == CheckedTextView::class.java)
                CheckedTextView(context, null, style, styleRes)
            else if (Space::class.java == AutoCompleteTextView::class.java)
                AutoCompleteTextView(context, null, style, styleRes)
            else if (Space::class.java == MultiAutoCompleteTextView::class.java)
                MultiAutoCompleteTextView(context, null, style, styleRes)
            else if (Space::class.java == RatingBar::class.java)
                RatingBar(context, null, style, styleRes)
            else if (Space::class.java == G_2::class.java)
                G_2(context, null, style)
            else if (Space::class.java == SeekBar::class.java)
                SeekBar(context, null, style, styleRes)
            else if (Space::class.java == I_2::class.java)
                I_2(context, null, style)
            else if (Space::class.java == ProgressBar::class.java)
                ProgressBar(context, null, style, styleRes)
            else if (Space::class.java == Space::class.java)
                // The match for this object. The null AttributeSet means there are no XML
                // attributes, so values come from the theme entry named by style, or from styleRes
                // when style is 0 or not found in the theme. Example: style = 0 with styleRes
                // non-zero gives the resource's values, while a style present in the theme takes
                // precedence over styleRes.
                Space(context, null, style, styleRes)
            else if (Space::class.java == RecyclerView::class.java)
                RecyclerView(context, null, style)
            else if (Space::class.java == Toolbar::class.java)
                Toolbar(context, null, style)
            else if (Space::class.java == View::class.java)
                View(context, null, style, styleRes)
            else if (Space::class.java == ThemedButton::class.java)
                // ThemedButton is built from the context and style alone, with no AttributeSet and
                // no styleRes.
                ThemedButton(context, style)
            else if (Space::class.java == SwitchCompat::class.java)
                // A SwitchCompat request is answered with a ThemedSwitch, which is also given only
                // context and style.
                ThemedSwitch(context, style)
            else if (Space::class.java == ThemedView::class.java)
                // ThemedView has a test only in this styled chain. The plain chain below has none,
                // so an unstyled ThemedView request would reach ViewCreator.newView.
                ThemedView(context, null, style)
            else ViewCreator.newStyledView(Space::class.java, context, style, styleRes)
        } else {
            // Some plain tests cover two classes at once and build the second, so a request for
            // TextView or f0_2 yields f0_2(context, null) either way. Space matches none of these
            // pairs and falls through to its own test.
            if (
                Space::class.java == TextView::class.java ||
                Space::class.java == f0_2::class.java
            ) f0_2(context, null)
            else if (Space::class.java == Button::class.java)
                // Constructors that take only a context pass no style attribute or resource at
                // all.
                Button(context)
            else if (
                Space::class.java == ImageView::class.java ||
                Space::class.java == AppCompatImageView::class.java
            ) AppCompatImageView(context, null)
            else if (
                Space::class.java == EditText::class.java ||
                Space::class.java == z_2::class.java
            ) z_2(context, null)
            else if (Space::class.java == Spinner::class.java)
                Spinner(context)
            else if (
                Space::class.java == ImageButton::class.java ||
                Space::class.java == AppCompatImageButton::class.java
            ) AppCompatImageButton(context, null)
            else if (
                Space::class.java == CheckBox::class.java ||
                Space::class.java == t_2::class.java
            ) t_2(context, null)
            else if (
                Space::class.java == RadioButton::class.java ||
                Space::class.java == F_2::class.java
            ) F_2(context, null)
            else if (Space::class.java == RadioGroup::class.java)
                // RadioGroup is tested only in this plain chain, so a styled request for it would
                // reach ViewCreator.newStyledView.
                RadioGroup(context)
            else if (Space::class.java == CheckedTextView::class.java)
                CheckedTextView(context)
            else if (
                Space::class.java == AutoCompleteTextView::class.java
            ) AutoCompleteTextView(context)
            else if (
                Space::class.java == MultiAutoCompleteTextView::class.java
            ) MultiAutoCompleteTextView(context)
            else if (
                Space::class.java == RatingBar::class.java ||
                Space::class.java == G_2::class.java
            ) G_2(context, null)
            else if (
                Space::class.java == SeekBar::class.java ||
                Space::class.java == I_2::class.java
            ) I_2(context, null)
            else if (
                Space::class.java == ProgressBar::class.java
            ) ProgressBar(context)
            else if (Space::class.java == Space::class.java)
                // Reached for this object whenever both numbers were 0, so the Space is built with
                // no style attribute or resource.
                Space(context)
            else if (
                Space::class.java == RecyclerView::class.java
            ) RecyclerView(context, null)
            else if (Space::class.java == View::class.java)
                View(context)
            else if (Space::class.java == Toolbar::class.java)
                Toolbar(context, null)
            else if (Space::class.java == ThemedButton::class.java)
                // With no style given, ThemedButton receives a fixed numeric value in place of
                // style, and ThemedSwitch below gets another. SubtitleViewFactory and
                // TextViewFactory use the same two constants, so changing one here alone makes
                // these factories differ.
                ThemedButton(context, 2130969137)
            else if (
                Space::class.java == SwitchCompat::class.java
            ) ThemedSwitch(context, 2130969861)
            else ViewCreator.newView(context, Space::class.java)
        }) as Space
    }

    /** The name the account row calls it by: builds the view for the style pair. */
    fun create(context: Context, defStyleAttr: Int, defStyleRes: Int) = invoke(context, defStyleAttr, defStyleRes)
}
