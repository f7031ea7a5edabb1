/*
 * Produces a ThemedView from a Context and two style ids. It is shaped as a (Context, Int, Int) ->
 * ThemedView function object so that it can be passed or invoked like a lambda. The outer when
 * picks the unstyled block when both ids are zero and the styled block otherwise. Each block
 * compares the ThemedView class literal with a fixed list of view classes from top to bottom and
 * builds the first match. ThemedView is named only in the styled block, which builds
 * ThemedView(context, null, defStyleAttr). In the unstyled block, unless ThemedView equals a
 * listed class, the request falls through to ViewCreator.instantiateView, and both results are
 * cast to ThemedView.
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
 * Holds no fields, so calls share nothing within this object, and each result comes only from the
 * arguments, the constructor used and, on the fallback path, ViewCreator.
 */
object ThemedViewFactory : (Context, Int, Int) -> ThemedView {
    /**
     * The ids are only compared with zero and then forwarded. Assuming ThemedView equals none of
     * the earlier classes, invoke(ctx, 0, 0) goes through ViewCreator.instantiateView(ctx,
     * ThemedView::class.java), and invoke(ctx, 5, 0) returns ThemedView(ctx, null, 5). invoke(ctx,
     * 0, 7) enters the styled block because 7 is non-zero, but returns ThemedView(ctx, null, 0),
     * so the resource id is not used.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): ThemedView =
        when {
            // This block is entered only when both ids are zero, and one non-zero id of either
            // kind switches to the styled block. For ThemedView the two blocks also differ in how
            // the view is made: ViewCreator here, a direct constructor call there.
            defStyleAttr == 0 && defStyleRes == 0 -> {
                // No style given: AppCompat variants and default style attributes are used
                when {
                    // The conditions compare fixed class literals, so their outcome is the same on
                    // every call. None of them names ThemedView, so the first class equal to
                    // ThemedView decides the result, and the else branch is used when no class
                    // matches.
                    ThemedView::class.java == TextView::class.java ||
                    ThemedView::class.java == AppCompatTextView::class.java ->
                        AppCompatTextView(context, null)
                    ThemedView::class.java == Button::class.java ->
                        Button(context)
                    ThemedView::class.java == ImageView::class.java ||
                    ThemedView::class.java == AppCompatImageView::class.java ->
                        AppCompatImageView(context, null)
                    ThemedView::class.java == EditText::class.java ||
                    ThemedView::class.java == AppCompatEditText::class.java ->
                        AppCompatEditText(context, null)
                    ThemedView::class.java == Spinner::class.java ->
                        Spinner(context)
                    ThemedView::class.java == ImageButton::class.java ||
                    ThemedView::class.java == AppCompatImageButton::class.java ->
                        AppCompatImageButton(context, null)
                    ThemedView::class.java == CheckBox::class.java ||
                    ThemedView::class.java == AppCompatCheckBox::class.java ->
                        AppCompatCheckBox(context, null)
                    ThemedView::class.java == RadioButton::class.java ||
                    ThemedView::class.java == AppCompatRadioButton::class.java ->
                        AppCompatRadioButton(context, null)
                    ThemedView::class.java == RadioGroup::class.java ->
                        RadioGroup(context)
                    ThemedView::class.java == CheckedTextView::class.java ->
                        CheckedTextView(context)
                    ThemedView::class.java == AutoCompleteTextView::class.java ->
                        AutoCompleteTextView(context)
                    ThemedView::class.java == MultiAutoCompleteTextView::class.java ->
                        MultiAutoCompleteTextView(context)
                    ThemedView::class.java == RatingBar::class.java ||
                    ThemedView::class.java == AppCompatRatingBar::class.java ->
                        AppCompatRatingBar(context, null)
                    ThemedView::class.java == SeekBar::class.java ||
                    ThemedView::class.java == AppCompatSeekBar::class.java ->
                        AppCompatSeekBar(context, null)
                    ThemedView::class.java == ProgressBar::class.java ->
                        ProgressBar(context)
                    ThemedView::class.java == Space::class.java ->
                        Space(context)
                    ThemedView::class.java == RecyclerView::class.java ->
                        RecyclerView(context, null)
                    ThemedView::class.java == View::class.java ->
                        View(context)
                    ThemedView::class.java == Toolbar::class.java ->
                        Toolbar(context, null)
                    ThemedView::class.java == ThemedButton::class.java ->
                        ThemedButton(context, 2130969137)
                    // In this block ThemedButton and ThemedSwitch get fixed integer arguments
                    // where the styled block passes defStyleAttr, and a SwitchCompat request
                    // yields a ThemedSwitch. The else branch passes only the context and the class
                    // to ViewCreator.instantiateView, and the cast after the block throws
                    // ClassCastException if the view it returns is not a ThemedView.
                    ThemedView::class.java == androidx.appcompat.widget.SwitchCompat::class.java ->
                        ThemedSwitch(context, 2130969861)
                    else -> ViewCreator.instantiateView(
                        context,
                        ThemedView::class.java
                    )
                } as ThemedView
            }
            else -> {
                // In the styled block, framework widgets get the four-argument constructor with
                // both ids. AppCompat widgets, RecyclerView, Toolbar, ThemedButton, ThemedSwitch
                // and ThemedView get only defStyleAttr. Classes that share a branch in the
                // unstyled block are split apart here, and RadioGroup has no branch.
                when {
                    ThemedView::class.java == TextView::class.java ->
                        TextView(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == AppCompatTextView::class.java ->
                        AppCompatTextView(context, null, defStyleAttr)
                    ThemedView::class.java == Button::class.java ->
                        Button(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == ImageView::class.java ->
                        ImageView(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == AppCompatImageView::class.java ->
                        AppCompatImageView(context, null, defStyleAttr)
                    ThemedView::class.java == EditText::class.java ->
                        EditText(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == AppCompatEditText::class.java ->
                        AppCompatEditText(context, null, defStyleAttr)
                    ThemedView::class.java == Spinner::class.java ->
                        Spinner(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == ImageButton::class.java ->
                        ImageButton(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == AppCompatImageButton::class.java ->
                        AppCompatImageButton(context, null, defStyleAttr)
                    ThemedView::class.java == CheckBox::class.java ->
                        CheckBox(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == AppCompatCheckBox::class.java ->
                        AppCompatCheckBox(context, null, defStyleAttr)
                    ThemedView::class.java == RadioButton::class.java ->
                        RadioButton(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == AppCompatRadioButton::class.java ->
                        AppCompatRadioButton(context, null, defStyleAttr)
                    ThemedView::class.java == CheckedTextView::class.java ->
                        CheckedTextView(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == AutoCompleteTextView::class.java ->
                        AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == MultiAutoCompleteTextView::class.java ->
                        MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == RatingBar::class.java ->
                        RatingBar(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == AppCompatRatingBar::class.java ->
                        AppCompatRatingBar(context, null, defStyleAttr)
                    ThemedView::class.java == SeekBar::class.java ->
                        SeekBar(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == AppCompatSeekBar::class.java ->
                        AppCompatSeekBar(context, null, defStyleAttr)
                    ThemedView::class.java == ProgressBar::class.java ->
                        ProgressBar(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == Space::class.java ->
                        Space(context, null, defStyleAttr, defStyleRes)
                    ThemedView::class.java == RecyclerView::class.java ->
                        RecyclerView(context, null, defStyleAttr)
                    ThemedView::class.java == Toolbar::class.java ->
                        Toolbar(context, null, defStyleAttr)
                    ThemedView::class.java == View::class.java ->
                        View(context, null, defStyleAttr, defStyleRes)
                    // Here ThemedButton and ThemedSwitch receive the caller's defStyleAttr in the
                    // slot that holds a fixed integer in the unstyled block, and defStyleRes is
                    // not passed to either of them.
                    ThemedView::class.java == ThemedButton::class.java ->
                        ThemedButton(context, defStyleAttr)
                    ThemedView::class.java == SwitchCompat::class.java ->
                        ThemedSwitch(context, defStyleAttr)
                    // This branch fires for ThemedView if no earlier class equals it. It passes a
                    // null AttributeSet and defStyleAttr, and it leaves defStyleRes out. Classes
                    // still unmatched go to ViewCreator.instantiateStyledView, which takes the
                    // class first and then the context and both ids.
                    ThemedView::class.java == ThemedView::class.java ->
                        ThemedView(context, null, defStyleAttr)
                    else -> ViewCreator.instantiateStyledView(
                        ThemedView::class.java,
                        context,
                        defStyleAttr,
                        defStyleRes
                    )
                } as ThemedView
            }
        }
}
