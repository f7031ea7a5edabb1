/*
 * Builds an ImageView from a context, a default style attribute and a default style resource, for
 * code that expects a (Context, Int, Int) -> ImageView function. A zero test on both style values
 * selects one of two if-else chains. Each chain compares ImageView's class object with fixed
 * classes and calls the constructor in the first arm that matches. Which class comes back depends
 * on the style values: (0, 0) yields an AppCompatImageView, while any nonzero value yields a
 * framework ImageView. Code that checks the concrete type of the result sees that difference. No
 * state is kept between calls.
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
 * Creates an [ImageView]: without a style attribute and style resource the AppCompat or themed
 * variant of the class is used, otherwise the widget is created with the given style.
 */
object ImageViewFactory : (Context, Int, Int) -> ImageView {
    /**
     * Each call creates a fresh view. Apart from the two style values, the context is the only
     * input, and the attribute set passed to every constructor here is null.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): ImageView {
        // Only (0, 0) takes this chain. A call such as (0, R), with R nonzero, takes the styled
        // chain even though no style attribute was given.
        return if (defStyleAttr == 0 && defStyleRes == 0) {
            // Arms match by class equality only, so a subclass of ImageView is not matched by the
            // ImageView arm and ends in the fallback. Any arm reached before the ImageView one
            // still has its result cast to ImageView.
            if (ImageView::class.java == TextView::class.java || ImageView::class.java == f0_2::class.java) {
                f0_2(context, null) as ImageView
            } else if (ImageView::class.java == Button::class.java) {
                Button(context) as ImageView
            } else if (ImageView::class.java == ImageView::class.java || ImageView::class.java == AppCompatImageView::class.java) {
                AppCompatImageView(context, null) as ImageView
            } else if (ImageView::class.java == EditText::class.java || ImageView::class.java == z_2::class.java) {
                z_2(context, null) as ImageView
            } else if (ImageView::class.java == Spinner::class.java) {
                Spinner(context) as ImageView
            } else if (ImageView::class.java == ImageButton::class.java || ImageView::class.java == AppCompatImageButton::class.java) {
                // ImageButton requests are likewise answered with AppCompatImageButton, built from
                // the context and a null attribute set.
                AppCompatImageButton(context, null) as ImageView
            } else if (ImageView::class.java == CheckBox::class.java || ImageView::class.java == t_2::class.java) {
                t_2(context, null) as ImageView
            } else if (ImageView::class.java == RadioButton::class.java || ImageView::class.java == F_2::class.java) {
                F_2(context, null) as ImageView
            } else if (ImageView::class.java == RadioGroup::class.java) {
                RadioGroup(context) as ImageView
            } else if (ImageView::class.java == CheckedTextView::class.java) {
                CheckedTextView(context) as ImageView
            } else if (ImageView::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context) as ImageView
            } else if (ImageView::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context) as ImageView
            } else if (ImageView::class.java == RatingBar::class.java || ImageView::class.java == G_2::class.java) {
                G_2(context, null) as ImageView
            } else if (ImageView::class.java == SeekBar::class.java || ImageView::class.java == I_2::class.java) {
                I_2(context, null) as ImageView
            } else if (ImageView::class.java == ProgressBar::class.java) {
                ProgressBar(context) as ImageView
            } else if (ImageView::class.java == Space::class.java) {
                Space(context) as ImageView
            } else if (ImageView::class.java == RecyclerView::class.java) {
                RecyclerView(context, null) as ImageView
            } else if (ImageView::class.java == View::class.java) {
                View(context) as ImageView
            } else if (ImageView::class.java == Toolbar::class.java) {
                Toolbar(context, null) as ImageView
            } else if (ImageView::class.java == ThemedButton::class.java) {
                // The fixed number given to ThemedButton and ThemedSwitch stands in for the zero
                // defStyleAttr. In the styled chain these arms pass defStyleAttr instead.
                ThemedButton(context, 2130969137) as ImageView
            } else if (ImageView::class.java == SwitchCompat::class.java) {
                ThemedSwitch(context, 2130969861) as ImageView
            } else {
                // Classes without an arm are passed to createViewWithoutAttrs in (context, class)
                // order, unlike createViewWithAttrs, which takes the class first.
                createViewWithoutAttrs(context, ImageView::class.java) as ImageView
            }
        } else {
            // In this chain, framework classes and their AppCompat or themed counterparts have
            // separate arms, so no substitution takes place.
            if (ImageView::class.java == TextView::class.java) {
                TextView(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == f0_2::class.java) {
                f0_2(context, null, defStyleAttr) as ImageView
            } else if (ImageView::class.java == Button::class.java) {
                Button(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == ImageView::class.java) {
                // This is the first test in the styled chain that is sure to hold for ImageView.
                // The framework ImageView gets both values; for example, (A, 0) builds
                // ImageView(context, null, A, 0), not an AppCompatImageView.
                ImageView(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == AppCompatImageView::class.java) {
                // AppCompatImageView is built with three arguments, so any defStyleRes is dropped.
                // With (0, R) it receives only a defStyleAttr of 0.
                AppCompatImageView(context, null, defStyleAttr) as ImageView
            } else if (ImageView::class.java == EditText::class.java) {
                EditText(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == z_2::class.java) {
                // The arms for f0_2, z_2, t_2, F_2, G_2 and I_2 pass only defStyleAttr after the
                // null attribute set, so defStyleRes never reaches them.
                z_2(context, null, defStyleAttr) as ImageView
            } else if (ImageView::class.java == Spinner::class.java) {
                Spinner(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == ImageButton::class.java) {
                ImageButton(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null, defStyleAttr) as ImageView
            } else if (ImageView::class.java == CheckBox::class.java) {
                CheckBox(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == t_2::class.java) {
                t_2(context, null, defStyleAttr) as ImageView
            } else if (ImageView::class.java == RadioButton::class.java) {
                RadioButton(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == F_2::class.java) {
                F_2(context, null, defStyleAttr) as ImageView
            } else if (ImageView::class.java == CheckedTextView::class.java) {
                CheckedTextView(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == RatingBar::class.java) {
                RatingBar(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == G_2::class.java) {
                G_2(context, null, defStyleAttr) as ImageView
            } else if (ImageView::class.java == SeekBar::class.java) {
                SeekBar(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == I_2::class.java) {
                I_2(context, null, defStyleAttr) as ImageView
            } else if (ImageView::class.java == ProgressBar::class.java) {
                ProgressBar(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == Space::class.java) {
                Space(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == RecyclerView::class.java) {
                // RecyclerView and Toolbar also take three arguments here, so defStyleRes has no
                // effect on either.
                RecyclerView(context, null, defStyleAttr) as ImageView
            } else if (ImageView::class.java == Toolbar::class.java) {
                Toolbar(context, null, defStyleAttr) as ImageView
            } else if (ImageView::class.java == View::class.java) {
                View(context, null, defStyleAttr, defStyleRes) as ImageView
            } else if (ImageView::class.java == ThemedButton::class.java) {
                // ThemedButton and ThemedSwitch receive defStyleAttr unchanged, which is 0 for a
                // call such as (0, R), not the fixed number from the no-style chain.
                ThemedButton(context, defStyleAttr) as ImageView
            } else if (ImageView::class.java == SwitchCompat::class.java) {
                ThemedSwitch(context, defStyleAttr) as ImageView
            } else if (ImageView::class.java == ThemedView::class.java) {
                // ThemedView is matched only in this chain; with (0, 0) it reaches
                // createViewWithoutAttrs. RadioGroup has no arm here and falls through to
                // createViewWithAttrs.
                ThemedView(context, null, defStyleAttr) as ImageView
            } else {
                // The fallback receives the class, the context and both style values unchanged.
                // Its result is cast to ImageView, so a view of another type throws
                // ClassCastException.
                createViewWithAttrs(ImageView::class.java, context, defStyleAttr, defStyleRes) as ImageView
            }
        }
    }
}
