/*
 * Builds a TextView from a style attribute and a style resource, exposed as a (Context, Int, Int)
 * -> View function object. invoke runs a styled chain of class tests when either number is
 * non-zero and a plain chain when both are zero. Each chain compares the fixed class TextView
 * against a list of widget classes and builds the first match. The two chains end on different
 * classes: a styled call yields a framework TextView, and an unstyled call yields f0_2. create
 * passes its arguments straight to invoke, and the body of invoke is the same as
 * TextViewFactory's.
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

// Creates a TextView, using the styled constructors when a style attribute or style resource is given.
object SubtitleViewFactory : Function3<Context, Int, Int, View> {
    /**
     * Stateless, so each call depends only on the context's theme and the two numbers. The final
     * cast to TextView means the chosen branch must produce a TextView, or the call throws
     * ClassCastException.
     */
    override fun invoke(context: Context, style: Int, styleRes: Int): View {
        // Either number being non-zero selects the styled chain. For example, style = 0 with a
        // non-zero styleRes still lands there and passes 0 as the attribute.
        return (if (0 != style || 0 != styleRes) {
            if (TextView::class.java == TextView::class.java)
                // The first test compares TextView with itself, so every styled call stops here
                // and builds a framework TextView. With a null AttributeSet, values come from the
                // theme attribute named by style, or from styleRes when style is 0 or missing from
                // the theme.
                TextView(context, null, style, styleRes)
            else if (TextView::class.java == f0_2::class.java)
                // Three-argument constructors such as this one receive style only, so styleRes
                // does not reach them.
                f0_2(context, null, style)
            else if (TextView::class.java == Button::class.java)
                Button(context, null, style, styleRes)
            else if (TextView::class.java == ImageView::class.java)
                ImageView(context, null, style, styleRes)
            else if (TextView::class.java == AppCompatImageView::class.java)
                AppCompatImageView(context, null, style)
            else if (TextView::class.java == EditText::class.java)
                EditText(context, null, style, styleRes)
            else if (TextView::class.java == z_2::class.java)
                z_2(context, null, style)
            else if (TextView::class.java == Spinner::class.java)
                Spinner(context, null, style, styleRes)
            else if (TextView::class.java == ImageButton::class.java)
                ImageButton(context, null, style, styleRes)
            else if (TextView::class.java == AppCompatImageButton::class.java)
                // AppCompat classes are tested separately from their framework parents and get the
                // three-argument form without styleRes.
                AppCompatImageButton(context, null, style)
            else if (TextView::class.java == CheckBox::class.java)
                CheckBox(context, null, style, styleRes)
            else if (TextView::class.java == t_2::class.java)
                t_2(context, null, style)
            else if (TextView::class.java == RadioButton::class.java)
                RadioButton(context, null, style, styleRes)
            else if (TextView::class.java == F_2::class.java)
                F_2(context, null, style)
            else if (TextView::class.java == CheckedTextView::class.java)
                CheckedTextView(context, null, style, styleRes)
            else if (TextView::class.java == AutoCompleteTextView::class.java)
                AutoCompleteTextView(context, null, style, styleRes)
            else if (TextView::class.java == MultiAutoCompleteTextView::class.java)
                MultiAutoCompleteTextView(context, null, style, styleRes)
            else if (TextView::class.java == RatingBar::class.java)
                RatingBar(context, null, style, styleRes)
            else if (TextView::class.java == G_2::class.java)
                G_2(context, null, style)
            else if (TextView::class.java == SeekBar::class.java)
                SeekBar(context, null, style, styleRes)
            else if (TextView::class.java == I_2::class.java)
                I_2(context, null, style)
            else if (TextView::class.java == ProgressBar::class.java)
                ProgressBar(context, null, style, styleRes)
            else if (TextView::class.java == Space::class.java)
                Space(context, null, style, styleRes)
            else if (TextView::class.java == RecyclerView::class.java)
                RecyclerView(context, null, style)
            else if (TextView::class.java == Toolbar::class.java)
                Toolbar(context, null, style)
            else if (TextView::class.java == View::class.java)
                View(context, null, style, styleRes)
            else if (TextView::class.java == ThemedButton::class.java)
                // ThemedButton and ThemedSwitch below take only context and style, with no
                // AttributeSet.
                ThemedButton(context, style)
            else if (TextView::class.java == SwitchCompat::class.java)
                // A SwitchCompat request is met with a ThemedSwitch rather than a SwitchCompat.
                ThemedSwitch(context, style)
            else if (TextView::class.java == ThemedView::class.java)
                // ThemedView appears only in the styled chain, so an unstyled request for it would
                // fall through to ViewCreator.newView.
                ThemedView(context, null, style)
            else ViewCreator.newStyledView(TextView::class.java, context, style, styleRes)
        } else {
            // In the plain chain each test accepts either of two classes and builds the second.
            // Here TextView == TextView holds, so every unstyled call builds f0_2 rather than a
            // framework TextView, and that f0_2 then has to pass the TextView cast.
            if (
                TextView::class.java == TextView::class.java ||
                TextView::class.java == f0_2::class.java
            )
                // Example: invoke(context, 0, 0) returns this f0_2, while invoke(context, 0, r)
                // with r non-zero returns a framework TextView from the styled chain.
                f0_2(context, null)
            else if (TextView::class.java == Button::class.java)
                Button(context)
            else if (
                TextView::class.java == ImageView::class.java ||
                TextView::class.java == AppCompatImageView::class.java
            )
                AppCompatImageView(context, null)
            else if (
                TextView::class.java == EditText::class.java ||
                TextView::class.java == z_2::class.java
            )
                z_2(context, null)
            else if (TextView::class.java == Spinner::class.java)
                Spinner(context)
            else if (
                TextView::class.java == ImageButton::class.java ||
                TextView::class.java == AppCompatImageButton::class.java
            )
                AppCompatImageButton(context, null)
            else if (
                TextView::class.java == CheckBox::class.java ||
                TextView::class.java == t_2::class.java
            )
                t_2(context, null)
            else if (
                TextView::class.java == RadioButton::class.java ||
                TextView::class.java == F_2::class.java
            )
                F_2(context, null)
            else if (TextView::class.java == RadioGroup::class.java)
                // RadioGroup is tested only in this plain chain, so a styled request for it
                // reaches ViewCreator.newStyledView.
                RadioGroup(context)
            else if (TextView::class.java == CheckedTextView::class.java)
                CheckedTextView(context)
            else if (
                TextView::class.java == AutoCompleteTextView::class.java
            )
                AutoCompleteTextView(context)
            else if (
                TextView::class.java == MultiAutoCompleteTextView::class.java
            )
                MultiAutoCompleteTextView(context)
            else if (
                TextView::class.java == RatingBar::class.java ||
                TextView::class.java == G_2::class.java
            )
                G_2(context, null)
            else if (
                TextView::class.java == SeekBar::class.java ||
                TextView::class.java == I_2::class.java
            )
                I_2(context, null)
            else if (
                TextView::class.java == ProgressBar::class.java
            )
                ProgressBar(context)
            else if (TextView::class.java == Space::class.java)
                // Context-only constructors such as this pass no style attribute or resource.
                Space(context)
            else if (
                TextView::class.java == RecyclerView::class.java
            )
                RecyclerView(context, null)
            else if (TextView::class.java == View::class.java)
                View(context)
            else if (TextView::class.java == Toolbar::class.java)
                Toolbar(context, null)
            else if (TextView::class.java == ThemedButton::class.java)
                // With no style given, ThemedButton receives a fixed numeric value in place of
                // style, and ThemedSwitch below gets another. SpacerFactory and TextViewFactory
                // use the same constants, so an edit here alone sets the factories apart.
                ThemedButton(context, 2130969137)
            else if (
                TextView::class.java == SwitchCompat::class.java
            )
                ThemedSwitch(context, 2130969861)
            else ViewCreator.newView(context, TextView::class.java)
        }) as TextView
    }

    /** The name the account row calls it by: builds the view for the style pair. */
    fun create(context: Context, defStyleAttr: Int, defStyleRes: Int) = invoke(context, defStyleAttr, defStyleRes)
}
