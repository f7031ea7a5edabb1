/*
 * Builds a TextView from a context, a default style attribute and a default style resource, for
 * callers that take a (Context, Int, Int) -> TextView function. Checking both style values for
 * zero selects one of two if-else chains. Each chain compares TextView's class object with fixed
 * classes, and the first arm that matches supplies the constructor. For TextView, the very first
 * test holds in both chains: (0, 0) builds an f0_2 cast to TextView, while any nonzero style value
 * builds a framework TextView with both values. The object holds no state, and every call returns
 * a new view.
 */
package com.yandex.passport.internal.ui.bouncer.error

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
import viewfactory.createViewWithAttrs
import viewfactory.createViewWithoutAttrs

/**
 * Creates a [TextView]: without a style attribute and style resource the AppCompat or themed
 * variant of the class is used, otherwise the widget is created with the given style.
 */
object TextViewFactory : (Context, Int, Int) -> TextView {
    /**
     * Besides the two style values, only the context feeds the constructors; the attribute set is
     * always null here.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): TextView {
        // A nonzero value in either parameter takes the styled chain. For example, (0, R) goes
        // there, and arms with three-argument constructors then see a defStyleAttr of 0 and lose
        // R.
        return if (defStyleAttr == 0 && defStyleRes == 0) {
            // The first operand, TextView == TextView, always holds, so with (0, 0) this arm is
            // taken and no later test in this chain is evaluated.
            if (TextView::class.java == TextView::class.java || TextView::class.java == f0_2::class.java) {
                // The f0_2 instance is cast to TextView; if it is not a TextView, the cast throws
                // ClassCastException at run time.
                f0_2(context, null) as TextView
            } else if (TextView::class.java == Button::class.java) {
                // Arm tests use exact class equality, so a TextView subclass would not match here;
                // it would go to createViewWithoutAttrs.
                Button(context) as TextView
            } else if (TextView::class.java == ImageView::class.java || TextView::class.java == AppCompatImageView::class.java) {
                // This chain swaps framework ImageView and ImageButton requests for
                // AppCompatImageView and AppCompatImageButton, built with a null attribute set.
                AppCompatImageView(context, null) as TextView
            } else if (TextView::class.java == EditText::class.java || TextView::class.java == z_2::class.java) {
                // EditText requests in this chain are answered with z_2, and likewise CheckBox
                // with t_2, RadioButton with F_2, RatingBar with G_2 and SeekBar with I_2.
                z_2(context, null) as TextView
            } else if (TextView::class.java == Spinner::class.java) {
                Spinner(context) as TextView
            } else if (TextView::class.java == ImageButton::class.java || TextView::class.java == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null) as TextView
            } else if (TextView::class.java == CheckBox::class.java || TextView::class.java == t_2::class.java) {
                t_2(context, null) as TextView
            } else if (TextView::class.java == RadioButton::class.java || TextView::class.java == F_2::class.java) {
                F_2(context, null) as TextView
            } else if (TextView::class.java == RadioGroup::class.java) {
                RadioGroup(context) as TextView
            } else if (TextView::class.java == CheckedTextView::class.java) {
                CheckedTextView(context) as TextView
            } else if (TextView::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context) as TextView
            } else if (TextView::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context) as TextView
            } else if (TextView::class.java == RatingBar::class.java || TextView::class.java == G_2::class.java) {
                G_2(context, null) as TextView
            } else if (TextView::class.java == SeekBar::class.java || TextView::class.java == I_2::class.java) {
                I_2(context, null) as TextView
            } else if (TextView::class.java == ProgressBar::class.java) {
                ProgressBar(context) as TextView
            } else if (TextView::class.java == Space::class.java) {
                Space(context) as TextView
            } else if (TextView::class.java == RecyclerView::class.java) {
                RecyclerView(context, null) as TextView
            } else if (TextView::class.java == View::class.java) {
                View(context) as TextView
            } else if (TextView::class.java == Toolbar::class.java) {
                Toolbar(context, null) as TextView
            } else if (TextView::class.java == ThemedButton::class.java) {
                // The fixed number given to ThemedButton and ThemedSwitch fills the
                // style-attribute position when no style was given. A SwitchCompat request is
                // answered with ThemedSwitch.
                ThemedButton(context, 2130969137) as TextView
            } else if (TextView::class.java == SwitchCompat::class.java) {
                ThemedSwitch(context, 2130969861) as TextView
            } else {
                // The fallback takes (context, class), the reverse of createViewWithAttrs's
                // (class, context, ...) order.
                createViewWithoutAttrs(context, TextView::class.java) as TextView
            }
        } else {
            // The styled chain has a separate arm for each framework class and each counterpart,
            // so the requested class itself is built.
            if (TextView::class.java == TextView::class.java) {
                // The first test holds for TextView, so every styled call ends here. For example,
                // (A, R) builds TextView(context, null, A, R), a framework TextView rather than
                // the f0_2 returned for (0, 0).
                TextView(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == f0_2::class.java) {
                // f0_2 and the other such arms pass only defStyleAttr after the null attribute
                // set; defStyleRes is not forwarded to them.
                f0_2(context, null, defStyleAttr) as TextView
            } else if (TextView::class.java == Button::class.java) {
                Button(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == ImageView::class.java) {
                ImageView(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == AppCompatImageView::class.java) {
                AppCompatImageView(context, null, defStyleAttr) as TextView
            } else if (TextView::class.java == EditText::class.java) {
                // Framework widgets use the four-argument constructor, so both style values reach
                // the view.
                EditText(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == z_2::class.java) {
                z_2(context, null, defStyleAttr) as TextView
            } else if (TextView::class.java == Spinner::class.java) {
                Spinner(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == ImageButton::class.java) {
                ImageButton(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == AppCompatImageButton::class.java) {
                // AppCompat widgets, RecyclerView and Toolbar take three arguments, so a nonzero
                // defStyleRes is ignored for them.
                AppCompatImageButton(context, null, defStyleAttr) as TextView
            } else if (TextView::class.java == CheckBox::class.java) {
                CheckBox(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == t_2::class.java) {
                t_2(context, null, defStyleAttr) as TextView
            } else if (TextView::class.java == RadioButton::class.java) {
                RadioButton(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == F_2::class.java) {
                F_2(context, null, defStyleAttr) as TextView
            } else if (TextView::class.java == CheckedTextView::class.java) {
                CheckedTextView(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == RatingBar::class.java) {
                RatingBar(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == G_2::class.java) {
                G_2(context, null, defStyleAttr) as TextView
            } else if (TextView::class.java == SeekBar::class.java) {
                SeekBar(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == I_2::class.java) {
                I_2(context, null, defStyleAttr) as TextView
            } else if (TextView::class.java == ProgressBar::class.java) {
                ProgressBar(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == Space::class.java) {
                Space(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == RecyclerView::class.java) {
                RecyclerView(context, null, defStyleAttr) as TextView
            } else if (TextView::class.java == Toolbar::class.java) {
                Toolbar(context, null, defStyleAttr) as TextView
            } else if (TextView::class.java == View::class.java) {
                View(context, null, defStyleAttr, defStyleRes) as TextView
            } else if (TextView::class.java == ThemedButton::class.java) {
                // ThemedButton and ThemedSwitch get defStyleAttr as passed, which is 0 for a call
                // such as (0, R), not the fixed number from the no-style chain.
                ThemedButton(context, defStyleAttr) as TextView
            } else if (TextView::class.java == SwitchCompat::class.java) {
                ThemedSwitch(context, defStyleAttr) as TextView
            } else if (TextView::class.java == ThemedView::class.java) {
                // ThemedView is matched only in the styled chain; the no-style chain sends it to
                // createViewWithoutAttrs. RadioGroup has no arm here.
                ThemedView(context, null, defStyleAttr) as TextView
            } else {
                // Classes with no arm go to createViewWithAttrs with both style values unchanged,
                // and the result is cast to TextView.
                createViewWithAttrs(TextView::class.java, context, defStyleAttr, defStyleRes) as TextView
            }
        }
    }
}
