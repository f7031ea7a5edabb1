/*
 * Creates a RecyclerView from a Context and two style ids. As an object of function type (Context,
 * Int, Int) -> RecyclerView, it can be stored or invoked like any lambda. The outer when only
 * tests whether both ids are zero, choosing an unstyled or a styled block. Inside each block the
 * RecyclerView class literal is compared against a fixed list of view classes from top to bottom,
 * and the first equal one picks the constructor. For RecyclerView both blocks build the same
 * class, RecyclerView(context, null) or RecyclerView(context, null, defStyleAttr), so defStyleRes
 * never reaches the view, and ViewCreator serves only classes that no condition names.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import compat.ThemedSwitch
import plainviews.ThemedView
import styledviews.ThemedButton
import viewfactory.ViewCreator

/**
 * Holds no fields, so nothing is kept between calls within this object, and each view depends only
 * on the arguments and on what its constructor reads from the context.
 */
object RecyclerViewFactory : (Context, Int, Int) -> RecyclerView {
    /**
     * The ids are compared with zero and otherwise passed on unchanged. Examples: invoke(ctx, 0,
     * 0) returns RecyclerView(ctx, null), and invoke(ctx, 5, 0) returns RecyclerView(ctx, null,
     * 5). invoke(ctx, 0, 7) reaches the styled block because 7 is non-zero, yet it returns
     * RecyclerView(ctx, null, 0), so the resource id changes nothing.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): RecyclerView =
        when {
            // This block is taken only when both ids are zero. A single non-zero id, even a
            // resource id with a zero attribute, selects the styled block.
            defStyleAttr == 0 && defStyleRes == 0 -> {
                // No style given: AppCompat variants and default style attributes are used
                when {
                    // Each condition compares two fixed class literals, so the result cannot
                    // change between calls. For RecyclerView every condition above the
                    // RecyclerView test is false, including the ImageView, View and Toolbar ones,
                    // and that test is the first true one.
                    RecyclerView::class.java == TextView::class.java ||
                    RecyclerView::class.java == AppCompatTextView::class.java ->
                        AppCompatTextView(context, null)
                    RecyclerView::class.java == Button::class.java ->
                        Button(context)
                    RecyclerView::class.java == ImageView::class.java ||
                    RecyclerView::class.java == AppCompatImageView::class.java ->
                        AppCompatImageView(context, null)
                    RecyclerView::class.java == EditText::class.java ||
                    RecyclerView::class.java == AppCompatEditText::class.java ->
                        AppCompatEditText(context, null)
                    RecyclerView::class.java == Spinner::class.java ->
                        Spinner(context)
                    RecyclerView::class.java == ImageButton::class.java ||
                    RecyclerView::class.java == AppCompatImageButton::class.java ->
                        AppCompatImageButton(context, null)
                    RecyclerView::class.java == CheckBox::class.java ||
                    RecyclerView::class.java == AppCompatCheckBox::class.java ->
                        AppCompatCheckBox(context, null)
                    RecyclerView::class.java == RadioButton::class.java ||
                    RecyclerView::class.java == AppCompatRadioButton::class.java ->
                        AppCompatRadioButton(context, null)
                    RecyclerView::class.java == RadioGroup::class.java ->
                        RadioGroup(context)
                    RecyclerView::class.java == CheckedTextView::class.java ->
                        CheckedTextView(context)
                    RecyclerView::class.java == AutoCompleteTextView::class.java ->
                        AutoCompleteTextView(context)
                    RecyclerView::class.java == MultiAutoCompleteTextView::class.java ->
                        MultiAutoCompleteTextView(context)
                    RecyclerView::class.java == RatingBar::class.java ||
                    RecyclerView::class.java == AppCompatRatingBar::class.java ->
                        AppCompatRatingBar(context, null)
                    RecyclerView::class.java == SeekBar::class.java ||
                    RecyclerView::class.java == AppCompatSeekBar::class.java ->
                        AppCompatSeekBar(context, null)
                    RecyclerView::class.java == ProgressBar::class.java ->
                        ProgressBar(context)
                    RecyclerView::class.java == Space::class.java ->
                        Space(context)
                    // This branch fires for RecyclerView when no style is given. The two-argument
                    // constructor receives a null AttributeSet, and the instance needs no cast
                    // beyond its own type.
                    RecyclerView::class.java == RecyclerView::class.java ->
                        RecyclerView(context, null)
                    RecyclerView::class.java == View::class.java ->
                        View(context)
                    RecyclerView::class.java == Toolbar::class.java ->
                        Toolbar(context, null)
                    RecyclerView::class.java == ThemedButton::class.java ->
                        ThemedButton(context, 2130969137)
                    // In this block ThemedButton and ThemedSwitch get fixed integer arguments in
                    // the slot where the styled block passes defStyleAttr, and a SwitchCompat
                    // request yields a ThemedSwitch. A class that matches no condition falls to
                    // ViewCreator.instantiateView with only the context and the class, and the
                    // cast after the block throws ClassCastException if that result is not a
                    // RecyclerView.
                    RecyclerView::class.java == androidx.appcompat.widget.SwitchCompat::class.java ->
                        ThemedSwitch(context, 2130969861)
                    else -> ViewCreator.instantiateView(
                        context,
                        RecyclerView::class.java
                    )
                } as RecyclerView
            }
            else -> {
                // In the styled block, framework widgets get the four-argument constructor with
                // both ids. AppCompat widgets, RecyclerView, Toolbar, ThemedButton, ThemedSwitch
                // and ThemedView get only defStyleAttr, so defStyleRes is dropped for them.
                // Classes that share a branch in the unstyled block are split apart here, and
                // RadioGroup has no branch, so a RadioGroup request would reach ViewCreator.
                when {
                    RecyclerView::class.java == TextView::class.java ->
                        TextView(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == AppCompatTextView::class.java ->
                        AppCompatTextView(context, null, defStyleAttr)
                    RecyclerView::class.java == Button::class.java ->
                        Button(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == ImageView::class.java ->
                        ImageView(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == AppCompatImageView::class.java ->
                        AppCompatImageView(context, null, defStyleAttr)
                    RecyclerView::class.java == EditText::class.java ->
                        EditText(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == AppCompatEditText::class.java ->
                        AppCompatEditText(context, null, defStyleAttr)
                    RecyclerView::class.java == Spinner::class.java ->
                        Spinner(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == ImageButton::class.java ->
                        ImageButton(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == AppCompatImageButton::class.java ->
                        AppCompatImageButton(context, null, defStyleAttr)
                    RecyclerView::class.java == CheckBox::class.java ->
                        CheckBox(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == AppCompatCheckBox::class.java ->
                        AppCompatCheckBox(context, null, defStyleAttr)
                    RecyclerView::class.java == RadioButton::class.java ->
                        RadioButton(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == AppCompatRadioButton::class.java ->
                        AppCompatRadioButton(context, null, defStyleAttr)
                    RecyclerView::class.java == CheckedTextView::class.java ->
                        CheckedTextView(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == AutoCompleteTextView::class.java ->
                        AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == MultiAutoCompleteTextView::class.java ->
                        MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == RatingBar::class.java ->
                        RatingBar(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == AppCompatRatingBar::class.java ->
                        AppCompatRatingBar(context, null, defStyleAttr)
                    RecyclerView::class.java == SeekBar::class.java ->
                        SeekBar(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == AppCompatSeekBar::class.java ->
                        AppCompatSeekBar(context, null, defStyleAttr)
                    RecyclerView::class.java == ProgressBar::class.java ->
                        ProgressBar(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == Space::class.java ->
                        Space(context, null, defStyleAttr, defStyleRes)
                    // This branch fires for RecyclerView in the styled block. It builds the same
                    // class as the unstyled block but adds defStyleAttr, so the style attribute is
                    // the only thing that distinguishes the two results.
                    RecyclerView::class.java == RecyclerView::class.java ->
                        RecyclerView(context, null, defStyleAttr)
                    RecyclerView::class.java == Toolbar::class.java ->
                        Toolbar(context, null, defStyleAttr)
                    RecyclerView::class.java == View::class.java ->
                        View(context, null, defStyleAttr, defStyleRes)
                    RecyclerView::class.java == ThemedButton::class.java ->
                        ThemedButton(context, defStyleAttr)
                    RecyclerView::class.java == SwitchCompat::class.java ->
                        ThemedSwitch(context, defStyleAttr)
                    // ThemedView appears only in this block. A class still unmatched goes to
                    // ViewCreator.instantiateStyledView, which takes the class first and then the
                    // context and both ids, in a different argument order from instantiateView.
                    RecyclerView::class.java == ThemedView::class.java ->
                        ThemedView(context, null, defStyleAttr)
                    else -> ViewCreator.instantiateStyledView(
                        RecyclerView::class.java,
                        context,
                        defStyleAttr,
                        defStyleRes
                    )
                } as RecyclerView
            }
        }
}
