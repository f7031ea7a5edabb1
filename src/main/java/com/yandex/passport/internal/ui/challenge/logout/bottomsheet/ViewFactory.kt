/*
 * Builds a View from a Context and two style values by choosing a constructor from one of two
 * fixed branch tables. invoke uses the unstyled table only when defStyleAttr and defStyleRes are
 * both 0, and the styled table otherwise. Each branch compares View::class.java with a constant
 * class, and the first true comparison decides, so the arguments never change which branch runs.
 * In both tables the result comes from the branch that compares View with itself. The object keeps
 * no state between calls.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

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

import app.listeners.f0_2

/**
 * Implementing (Context, Int, Int) -> View lets the object be passed as a plain function value and
 * called as ViewFactory(context, attr, res).
 */
object ViewFactory : (Context, Int, Int) -> View {

    // Creates a view of the target type; default-style constructors are used when both style values are 0
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): View {
        // For example, (0, 0) takes the unstyled table and yields View(context). Both (0, 3) and
        // (3, 0) take the styled table, because a single nonzero value is enough.
        return if (defStyleAttr == 0 && defStyleRes == 0) {
            // Branches are checked in order by comparing class objects. Every test above the View
            // branch compares View with a different class, so each of those tests is false.
            when {
                // A match on either class of a pair builds the second one: TextView and f0_2 both
                // lead to f0_2(context, null).
                View::class.java == TextView::class.java ||
                        View::class.java == f0_2::class.java -> f0_2(context, null)
                // One-argument constructors such as Button's pass only the context. The AppCompat,
                // RecyclerView, Toolbar and app.listeners classes also get an explicit null
                // attribute set.
                View::class.java == Button::class.java -> Button(context)
                View::class.java == ImageView::class.java ||
                        View::class.java == AppCompatImageView::class.java -> AppCompatImageView(context, null)
                View::class.java == EditText::class.java ||
                        View::class.java == app.listeners.z_2::class.java -> app.listeners.z_2(context, null)
                View::class.java == Spinner::class.java -> Spinner(context)
                View::class.java == ImageButton::class.java ||
                        View::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(context, null)
                View::class.java == CheckBox::class.java ||
                        View::class.java == app.listeners.t_2::class.java -> app.listeners.t_2(context, null)
                View::class.java == RadioButton::class.java ||
                        View::class.java == app.listeners.F_2::class.java -> app.listeners.F_2(context, null)
                View::class.java == RadioGroup::class.java -> RadioGroup(context)
                View::class.java == CheckedTextView::class.java -> CheckedTextView(context)
                View::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
                View::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
                View::class.java == RatingBar::class.java ||
                        View::class.java == app.listeners.G_2::class.java -> app.listeners.G_2(context, null)
                View::class.java == SeekBar::class.java ||
                        View::class.java == app.listeners.I_2::class.java -> app.listeners.I_2(context, null)
                View::class.java == ProgressBar::class.java -> ProgressBar(context)
                View::class.java == Space::class.java -> Space(context)
                View::class.java == RecyclerView::class.java -> RecyclerView(context, null)
                // View::class.java equals itself, so this branch builds the unstyled result: a
                // View made with the context alone and no attribute set.
                View::class.java == View::class.java -> View(context)
                View::class.java == Toolbar::class.java -> Toolbar(context, null)
                // In the unstyled table styledviews.ThemedButton and compat.ThemedSwitch get a fixed second argument instead of
                // 0. The styled table passes defStyleAttr there.
                View::class.java == styledviews.ThemedButton::class.java ->
                    styledviews.ThemedButton(context, 2130969137)
                View::class.java == SwitchCompat::class.java ->
                    compat.ThemedSwitch(context, 2130969861)

                else -> viewfactory.ViewCreator.createDefault(context, View::class.java)
            }
        } else {
            // In the styled table each pair gets separate branches, so a framework class is built
            // as itself; EditText, for instance, receives all four arguments.
            when {
                View::class.java == TextView::class.java ->
                    TextView(context, null, defStyleAttr, defStyleRes)
                // Three-argument constructors such as f0_2's receive defStyleAttr but not
                // defStyleRes.
                View::class.java == f0_2::class.java ->
                    f0_2(context, null, defStyleAttr)
                // Four-argument framework constructors receive both style values, and Android
                // provides them from API level 21 on.
                View::class.java == Button::class.java ->
                    Button(context, null, defStyleAttr, defStyleRes)
                View::class.java == ImageView::class.java ->
                    ImageView(context, null, defStyleAttr, defStyleRes)
                View::class.java == AppCompatImageView::class.java ->
                    AppCompatImageView(context, null, defStyleAttr)
                View::class.java == EditText::class.java ->
                    EditText(context, null, defStyleAttr, defStyleRes)
                View::class.java == app.listeners.z_2::class.java ->
                    app.listeners.z_2(context, null, defStyleAttr)
                View::class.java == Spinner::class.java ->
                    Spinner(context, null, defStyleAttr, defStyleRes)
                View::class.java == ImageButton::class.java ->
                    ImageButton(context, null, defStyleAttr, defStyleRes)
                View::class.java == AppCompatImageButton::class.java ->
                    AppCompatImageButton(context, null, defStyleAttr)
                View::class.java == CheckBox::class.java ->
                    CheckBox(context, null, defStyleAttr, defStyleRes)
                View::class.java == app.listeners.t_2::class.java ->
                    app.listeners.t_2(context, null, defStyleAttr)
                View::class.java == RadioButton::class.java ->
                    RadioButton(context, null, defStyleAttr, defStyleRes)
                View::class.java == app.listeners.F_2::class.java ->
                    app.listeners.F_2(context, null, defStyleAttr)
                View::class.java == CheckedTextView::class.java ->
                    CheckedTextView(context, null, defStyleAttr, defStyleRes)
                View::class.java == AutoCompleteTextView::class.java ->
                    AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                View::class.java == MultiAutoCompleteTextView::class.java ->
                    MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                View::class.java == RatingBar::class.java ->
                    RatingBar(context, null, defStyleAttr, defStyleRes)
                View::class.java == app.listeners.G_2::class.java ->
                    app.listeners.G_2(context, null, defStyleAttr)
                View::class.java == SeekBar::class.java ->
                    SeekBar(context, null, defStyleAttr, defStyleRes)
                View::class.java == app.listeners.I_2::class.java ->
                    app.listeners.I_2(context, null, defStyleAttr)
                View::class.java == ProgressBar::class.java ->
                    ProgressBar(context, null, defStyleAttr, defStyleRes)
                View::class.java == Space::class.java ->
                    Space(context, null, defStyleAttr, defStyleRes)
                // RecyclerView here, and Toolbar below, take only defStyleAttr, so defStyleRes has
                // no effect on them.
                View::class.java == RecyclerView::class.java ->
                    RecyclerView(context, null, defStyleAttr)
                View::class.java == Toolbar::class.java ->
                    Toolbar(context, null, defStyleAttr)
                // This branch matches for the same reason as in the unstyled table, so the styled
                // path returns View(context, null, defStyleAttr, defStyleRes). For (0, 4) that is
                // View(context, null, 0, 4).
                View::class.java == View::class.java ->
                    View(context, null, defStyleAttr, defStyleRes)
                View::class.java == styledviews.ThemedButton::class.java ->
                    styledviews.ThemedButton(context, defStyleAttr)
                // A SwitchCompat match yields compat.ThemedSwitch, given neither an attribute set
                // nor defStyleRes.
                View::class.java == SwitchCompat::class.java ->
                    compat.ThemedSwitch(context, defStyleAttr)
                // plainviews.ThemedView appears only in the styled table. In the unstyled one that class reaches
                // ViewCreator.createDefault, whose argument order differs from ViewCreator.createStyled.
                View::class.java == plainviews.ThemedView::class.java ->
                    plainviews.ThemedView(context, null, defStyleAttr)
                else -> viewfactory.ViewCreator.createStyled(View::class.java, context, defStyleAttr, defStyleRes)
            }
        }
    }
}
