/*
 * Produces a FancyProgressBar by comparing that type's class object with a fixed list of widget
 * classes and running the constructor of whichever matches, handing any unlisted class to
 * ViewCreator. Being a function object of context, style attribute and style resource, it is
 * called like a lambda and returns the view cast to FancyProgressBar. No state is kept between
 * calls, and each call creates a new view.
 */
package com.yandex.passport.common.ui.view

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
 * Creates a [FancyProgressBar]. The style-aware constructors are used when a style
 * attribute or a style resource is given, the plain ones otherwise.
 */
public object FancyProgressBarViewFactory : (Context, Int, Int) -> FancyProgressBar {

    /**
     * Either style argument being non-zero is enough for the styled path, and the plain
     * constructors are used only when both are 0. For example, defStyleAttr = 0 with a non-zero
     * defStyleRes still takes the first branch.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): FancyProgressBar =

        if (defStyleAttr != 0 || defStyleRes != 0) {
            // Because the subject never changes, the chosen branch is fixed for the life of the
            // class. Branches compare Class objects for equality, so only an exact class match
            // counts, and subclasses of listed widgets go to ViewCreator.createStyled.
            when (FancyProgressBar::class.java) {
                TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
                // The AppCompat constructors accept an attribute set and a style attribute but no
                // style resource, so defStyleRes is dropped on these lines.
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
                AppCompatRadioButton::class.java -> AppCompatRadioButton(context, null, defStyleAttr)
                CheckedTextView::class.java -> CheckedTextView(context, null, defStyleAttr, defStyleRes)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                RatingBar::class.java -> RatingBar(context, null, defStyleAttr, defStyleRes)
                AppCompatRatingBar::class.java -> AppCompatRatingBar(context, null, defStyleAttr)
                SeekBar::class.java -> SeekBar(context, null, defStyleAttr, defStyleRes)
                AppCompatSeekBar::class.java -> AppCompatSeekBar(context, null, defStyleAttr)
                ProgressBar::class.java -> ProgressBar(context, null, defStyleAttr, defStyleRes)
                Space::class.java -> Space(context, null, defStyleAttr, defStyleRes)
                RecyclerView::class.java -> RecyclerView(context, null, defStyleAttr)
                View::class.java -> View(context, null, defStyleAttr, defStyleRes)
                Toolbar::class.java -> Toolbar(context, null, defStyleAttr)
                // ThemedButton and ThemedSwitch are constructed from the context and defStyleAttr
                // only, without an attribute set. A SwitchCompat target is answered with a
                // ThemedSwitch.
                ThemedButton::class.java -> ThemedButton(context, defStyleAttr)
                SwitchCompat::class.java -> ThemedSwitch(context, defStyleAttr)
                // ThemedView is listed only for the styled path and RadioGroup only for the plain
                // path, so each goes to ViewCreator on the path where it is missing.
                ThemedView::class.java -> ThemedView(context, null, defStyleAttr)
                else -> ViewCreator.createStyled(FancyProgressBar::class.java, context, defStyleAttr, defStyleRes)
            } as FancyProgressBar
        }
        else {
            // In this table, platform widgets and their AppCompat versions share a branch that
            // builds the AppCompat one, so a target of EditText yields an AppCompatEditText.
            // Whatever a branch returns is cast to FancyProgressBar afterwards, and a view of an
            // unrelated type would make that cast throw ClassCastException.
            when (FancyProgressBar::class.java) {
                TextView::class.java, AppCompatTextView::class.java -> AppCompatTextView(context, null)
                Button::class.java -> Button(context)
                ImageView::class.java, AppCompatImageView::class.java -> AppCompatImageView(context, null)
                EditText::class.java, AppCompatEditText::class.java -> AppCompatEditText(context, null)
                Spinner::class.java -> Spinner(context)
                ImageButton::class.java, AppCompatImageButton::class.java -> AppCompatImageButton(context, null)
                CheckBox::class.java, AppCompatCheckBox::class.java -> AppCompatCheckBox(context, null)
                RadioButton::class.java, AppCompatRadioButton::class.java -> AppCompatRadioButton(context, null)
                RadioGroup::class.java -> RadioGroup(context)
                CheckedTextView::class.java -> CheckedTextView(context)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
                RatingBar::class.java, AppCompatRatingBar::class.java -> AppCompatRatingBar(context, null)
                SeekBar::class.java, AppCompatSeekBar::class.java -> AppCompatSeekBar(context, null)
                ProgressBar::class.java -> ProgressBar(context)
                Space::class.java -> Space(context)
                RecyclerView::class.java -> RecyclerView(context, null)
                Toolbar::class.java -> Toolbar(context, null)
                View::class.java -> View(context)
                // Without a style from the caller, ThemedButton and, on the next line,
                // ThemedSwitch are given fixed integers in the argument that the styled path fills
                // from defStyleAttr, so these views are never built with a zero there.
                ThemedButton::class.java -> ThemedButton(context, 2130969137)
                SwitchCompat::class.java -> ThemedSwitch(context, 2130969861)
                else -> ViewCreator.createDefault(context, FancyProgressBar::class.java)
            } as FancyProgressBar
        }
}
