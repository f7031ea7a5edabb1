/*
 * Builds a view of the fixed type CommonSpinner by matching that type's class object against a
 * table of known widget classes and calling the matching constructor directly, with ViewCreator
 * handling any class not in the table. The object is itself a function of context, style attribute
 * and style resource, so callers invoke it like a lambda and get the result already cast to
 * CommonSpinner. It holds no state, each call constructs a fresh view, and no setup call is needed
 * first.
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
 * Creates a [CommonSpinner]. The style-aware constructors are used when a style
 * attribute or a style resource is given, the plain ones otherwise.
 */
public object CommonSpinnerViewFactory : (Context, Int, Int) -> CommonSpinner {

    /**
     * A zero in both style arguments selects the plain branch. A non-zero value in either one
     * selects the styled branch, so defStyleAttr = 0 with a non-zero defStyleRes still goes
     * through the style-aware constructors.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): CommonSpinner =

        if (defStyleAttr != 0 || defStyleRes != 0) {
            // The subject is one constant class object, so the same branch is taken on every call.
            // Matching uses Class equality, so a subclass of a listed widget does not hit its
            // parent's branch and falls to else.
            when (CommonSpinner::class.java) {
                TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
                // AppCompat widgets offer no constructor taking a style resource, so in these
                // branches only defStyleAttr reaches the view and defStyleRes is not passed on.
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
                // ThemedButton and ThemedSwitch are built from the context and the style attribute
                // alone, with no attribute set. A SwitchCompat target is served by a ThemedSwitch
                // instance.
                ThemedButton::class.java -> ThemedButton(context, defStyleAttr)
                SwitchCompat::class.java -> ThemedSwitch(context, defStyleAttr)
                // ThemedView appears only in this styled table, so in the plain branch it falls
                // through to ViewCreator.createDefault. RadioGroup is the reverse and reaches
                // ViewCreator.createStyled here.
                ThemedView::class.java -> ThemedView(context, null, defStyleAttr)
                else -> ViewCreator.createStyled(CommonSpinner::class.java, context, defStyleAttr, defStyleRes)
            } as CommonSpinner
        }
        else {
            // Unlike the styled table, each platform class that has an AppCompat counterpart
            // shares a branch with it and is built as the AppCompat widget. A TextView target
            // therefore yields an AppCompatTextView, which is still a TextView and passes the cast
            // after the when.
            when (CommonSpinner::class.java) {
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
                // With no style given, ThemedButton receives a fixed integer in the slot that the
                // styled branch fills with defStyleAttr, so a plain call still passes a non-zero
                // value there. ThemedSwitch on the next line does the same with its own constant.
                ThemedButton::class.java -> ThemedButton(context, 2130969137)
                SwitchCompat::class.java -> ThemedSwitch(context, 2130969861)
                else -> ViewCreator.createDefault(context, CommonSpinner::class.java)
            } as CommonSpinner
        }
}
