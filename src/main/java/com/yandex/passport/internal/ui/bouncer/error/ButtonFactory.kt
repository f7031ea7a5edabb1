/*
 * Builds a Button for callers that want a view built from a context, a default style attribute and
 * a default style resource. The single invoke method picks one of two if-else chains depending on
 * whether both style values are zero. It then walks that chain, comparing Button's class object
 * against a fixed list of classes, and calls the constructor in the first arm whose test holds.
 * The object keeps no state, so calls need no order and each call builds a new view. Every result
 * is cast to Button, so the arm reached must build a Button or a subclass of it, or the cast
 * throws ClassCastException.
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
 * Creates a [Button]: without a style attribute and style resource the AppCompat or themed
 * variant of the class is used, otherwise the widget is created with the given style.
 */
object ButtonFactory : (Context, Int, Int) -> Button {
    /**
     * Because the object implements (Context, Int, Int) -> Button, it can be passed wherever such
     * a function is expected and called as ButtonFactory(context, attr, res); apart from the two
     * style values, the context is the only input the views are built from.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): Button {
        // The styled chain runs when either value is nonzero: (0, 0) takes the first chain, while
        // (0, R) or (A, 0) takes the second. With (0, R), any arm whose constructor takes only
        // defStyleAttr receives 0 and drops R.
        return if (defStyleAttr == 0 && defStyleRes == 0) {
            // The tests compare exact class objects, not subtypes, so a subclass of a listed
            // widget matches no arm and falls through to the last one. The first test that holds
            // decides which constructor runs.
            if (Button::class.java == TextView::class.java || Button::class.java == f0_2::class.java) {
                f0_2(context, null) as Button
            } else if (Button::class.java == Button::class.java) {
                // This is the first test in the chain that is sure to hold for Button. The
                // one-argument constructor leaves the widget with its own default style.
                Button(context) as Button
            } else if (Button::class.java == ImageView::class.java || Button::class.java == AppCompatImageView::class.java) {
                // In this chain, requests for the framework ImageView and ImageButton are answered
                // with their AppCompat versions, built with a null attribute set. The styled chain
                // below builds the framework classes themselves.
                AppCompatImageView(context, null) as Button
            } else if (Button::class.java == EditText::class.java || Button::class.java == z_2::class.java) {
                z_2(context, null) as Button
            } else if (Button::class.java == Spinner::class.java) {
                Spinner(context) as Button
            } else if (Button::class.java == ImageButton::class.java || Button::class.java == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null) as Button
            } else if (Button::class.java == CheckBox::class.java || Button::class.java == t_2::class.java) {
                t_2(context, null) as Button
            } else if (Button::class.java == RadioButton::class.java || Button::class.java == F_2::class.java) {
                F_2(context, null) as Button
            } else if (Button::class.java == RadioGroup::class.java) {
                RadioGroup(context) as Button
            } else if (Button::class.java == CheckedTextView::class.java) {
                CheckedTextView(context) as Button
            } else if (Button::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context) as Button
            } else if (Button::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context) as Button
            } else if (Button::class.java == RatingBar::class.java || Button::class.java == G_2::class.java) {
                G_2(context, null) as Button
            } else if (Button::class.java == SeekBar::class.java || Button::class.java == I_2::class.java) {
                I_2(context, null) as Button
            } else if (Button::class.java == ProgressBar::class.java) {
                ProgressBar(context) as Button
            } else if (Button::class.java == Space::class.java) {
                Space(context) as Button
            } else if (Button::class.java == RecyclerView::class.java) {
                RecyclerView(context, null) as Button
            } else if (Button::class.java == View::class.java) {
                View(context) as Button
            } else if (Button::class.java == Toolbar::class.java) {
                Toolbar(context, null) as Button
            } else if (Button::class.java == ThemedButton::class.java) {
                // ThemedButton and ThemedSwitch get a fixed number as their second argument here,
                // where a zero defStyleAttr would otherwise go. A SwitchCompat request is answered
                // with a ThemedSwitch, not a SwitchCompat.
                ThemedButton(context, 2130969137) as Button
            } else if (Button::class.java == SwitchCompat::class.java) {
                ThemedSwitch(context, 2130969861) as Button
            } else {
                // A class with no arm goes to createViewWithoutAttrs, with the context first and
                // the class second. This is the reverse of the argument order used by
                // createViewWithAttrs below.
                createViewWithoutAttrs(context, Button::class.java) as Button
            }
        } else {
            // Here each framework class and its AppCompat or themed counterpart has its own arm,
            // so the requested class is built itself rather than replaced.
            if (Button::class.java == TextView::class.java) {
                // Framework widgets get the four-argument constructor, so both defStyleAttr and
                // defStyleRes reach the view.
                TextView(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == f0_2::class.java) {
                // f0_2, z_2, t_2, F_2, G_2 and I_2 are given only the context, a null attribute
                // set and defStyleAttr; defStyleRes is not passed to any of them.
                f0_2(context, null, defStyleAttr) as Button
            } else if (Button::class.java == Button::class.java) {
                // This is the first test in the styled chain that is sure to hold for Button. For
                // example, (A, R) builds Button(context, null, A, R).
                Button(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == ImageView::class.java) {
                ImageView(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == AppCompatImageView::class.java) {
                // AppCompat widgets, RecyclerView and Toolbar take three arguments here, so a
                // nonzero defStyleRes has no effect on them; for (0, R) they receive a
                // defStyleAttr of 0.
                AppCompatImageView(context, null, defStyleAttr) as Button
            } else if (Button::class.java == EditText::class.java) {
                EditText(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == z_2::class.java) {
                z_2(context, null, defStyleAttr) as Button
            } else if (Button::class.java == Spinner::class.java) {
                Spinner(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == ImageButton::class.java) {
                ImageButton(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null, defStyleAttr) as Button
            } else if (Button::class.java == CheckBox::class.java) {
                CheckBox(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == t_2::class.java) {
                t_2(context, null, defStyleAttr) as Button
            } else if (Button::class.java == RadioButton::class.java) {
                RadioButton(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == F_2::class.java) {
                F_2(context, null, defStyleAttr) as Button
            } else if (Button::class.java == CheckedTextView::class.java) {
                CheckedTextView(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == RatingBar::class.java) {
                RatingBar(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == G_2::class.java) {
                G_2(context, null, defStyleAttr) as Button
            } else if (Button::class.java == SeekBar::class.java) {
                SeekBar(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == I_2::class.java) {
                I_2(context, null, defStyleAttr) as Button
            } else if (Button::class.java == ProgressBar::class.java) {
                ProgressBar(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == Space::class.java) {
                Space(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == RecyclerView::class.java) {
                RecyclerView(context, null, defStyleAttr) as Button
            } else if (Button::class.java == Toolbar::class.java) {
                Toolbar(context, null, defStyleAttr) as Button
            } else if (Button::class.java == View::class.java) {
                View(context, null, defStyleAttr, defStyleRes) as Button
            } else if (Button::class.java == ThemedButton::class.java) {
                // ThemedButton and ThemedSwitch get defStyleAttr as passed in. With (0, R) that is
                // 0, not the fixed number used in the no-style chain.
                ThemedButton(context, defStyleAttr) as Button
            } else if (Button::class.java == SwitchCompat::class.java) {
                ThemedSwitch(context, defStyleAttr) as Button
            } else if (Button::class.java == ThemedView::class.java) {
                // ThemedView has an arm only in this chain, so with (0, 0) it reaches
                // createViewWithoutAttrs instead. RadioGroup, by contrast, has an arm only in the
                // no-style chain and falls through to createViewWithAttrs here.
                ThemedView(context, null, defStyleAttr) as Button
            } else {
                // The fallback takes the class first, then the context and both style values
                // unchanged. Whatever it returns is cast to Button.
                createViewWithAttrs(Button::class.java, context, defStyleAttr, defStyleRes) as Button
            }
        }
    }
}
