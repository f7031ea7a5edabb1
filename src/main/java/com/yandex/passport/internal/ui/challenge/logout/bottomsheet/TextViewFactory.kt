/*
 * Builds a TextView from a Context and two style values by choosing a constructor from one of two
 * fixed branch tables. invoke is the single entry point. It uses the unstyled table only when
 * defStyleAttr and defStyleRes are both 0, and the styled table otherwise. Within a table the
 * first branch whose class comparison holds supplies the constructor. Each comparison pits
 * TextView::class.java against a constant class, so the arguments decide only the constructor
 * inputs and never which branch runs. The object keeps no state, so calls need no order and may
 * repeat freely.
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
 * As a Kotlin object implementing the function type, it can be passed wherever a (Context, Int,
 * Int) -> TextView is expected and called as TextViewFactory(context, attr, res).
 */
object TextViewFactory : (Context, Int, Int) -> TextView {

    // Creates a view of the target type; default-style constructors are used when both style values are 0
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): TextView {
        // Both values must be exactly 0 to reach the unstyled table, and one nonzero value is
        // enough for the styled one: defStyleAttr = 0 with defStyleRes = 5 goes to the styled
        // table.
        return if (defStyleAttr == 0 && defStyleRes == 0) {
            // Conditions are tested top to bottom, and Class equality compares the two class
            // objects, so the first true test ends the search. The `as TextView` cast after the
            // block throws ClassCastException if the built object is not a TextView.
            when {
                // TextView::class.java equals itself, so this first branch holds, and every
                // unstyled call returns f0_2(context, null) with a null attribute set.
                TextView::class.java == TextView::class.java ||
                        TextView::class.java == f0_2::class.java -> f0_2(context, null)
                // Button and the other one-argument constructors in this table get only the
                // context. The AppCompat, RecyclerView, Toolbar and app.listeners classes get an
                // explicit null attribute set as well.
                TextView::class.java == Button::class.java -> Button(context)
                // A paired condition sends both classes to one constructor, so a match on
                // ImageView builds an AppCompatImageView.
                TextView::class.java == ImageView::class.java ||
                        TextView::class.java == AppCompatImageView::class.java -> AppCompatImageView(context, null)
                // By the same pairing, a match on EditText builds app.listeners.z_2 rather than a
                // plain EditText.
                TextView::class.java == EditText::class.java ||
                        TextView::class.java == app.listeners.z_2::class.java -> app.listeners.z_2(context, null)
                TextView::class.java == Spinner::class.java -> Spinner(context)
                TextView::class.java == ImageButton::class.java ||
                        TextView::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(context, null)
                TextView::class.java == CheckBox::class.java ||
                        TextView::class.java == app.listeners.t_2::class.java -> app.listeners.t_2(context, null)
                TextView::class.java == RadioButton::class.java ||
                        TextView::class.java == app.listeners.F_2::class.java -> app.listeners.F_2(context, null)
                TextView::class.java == RadioGroup::class.java -> RadioGroup(context)
                TextView::class.java == CheckedTextView::class.java -> CheckedTextView(context)
                TextView::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
                TextView::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
                TextView::class.java == RatingBar::class.java ||
                        TextView::class.java == app.listeners.G_2::class.java -> app.listeners.G_2(context, null)
                TextView::class.java == SeekBar::class.java ||
                        TextView::class.java == app.listeners.I_2::class.java -> app.listeners.I_2(context, null)
                TextView::class.java == ProgressBar::class.java -> ProgressBar(context)
                TextView::class.java == Space::class.java -> Space(context)
                TextView::class.java == RecyclerView::class.java -> RecyclerView(context, null)
                TextView::class.java == View::class.java -> View(context)
                TextView::class.java == Toolbar::class.java -> Toolbar(context, null)
                // styledviews.ThemedButton and compat.ThemedSwitch (the latter built for SwitchCompat) get a fixed value as their
                // second argument here. The styled branch passes defStyleAttr in that position
                // instead.
                TextView::class.java == styledviews.ThemedButton::class.java ->
                        styledviews.ThemedButton(context, 2130969137)
                TextView::class.java == SwitchCompat::class.java ->
                        compat.ThemedSwitch(context, 2130969861)

                else -> viewfactory.ViewCreator.createDefault(context, TextView::class.java)
            } as TextView
        } else {
            // The styled table splits each pair into separate branches, so a framework class is
            // built as itself here: EditText gives EditText and z_2 gives z_2.
            when {
                // The first test again compares TextView with itself, so every styled call returns
                // TextView(context, null, defStyleAttr, defStyleRes). For defStyleAttr = 0 and
                // defStyleRes = 7 that is TextView(context, null, 0, 7).
                TextView::class.java == TextView::class.java ->
                    TextView(context, null, defStyleAttr, defStyleRes)
                // Three-argument constructors such as f0_2's take defStyleAttr only. defStyleRes
                // is not passed on, so for these classes only the attribute value can affect
                // styling.
                TextView::class.java == f0_2::class.java ->
                    f0_2(context, null, defStyleAttr)
                // Four-argument framework constructors receive both style values, and Android
                // provides them from API level 21 on.
                TextView::class.java == Button::class.java ->
                    Button(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == ImageView::class.java ->
                    ImageView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatImageView::class.java ->
                    AppCompatImageView(context, null, defStyleAttr)
                TextView::class.java == EditText::class.java ->
                    EditText(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == app.listeners.z_2::class.java ->
                    app.listeners.z_2(context, null, defStyleAttr)
                TextView::class.java == Spinner::class.java ->
                    Spinner(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == ImageButton::class.java ->
                    ImageButton(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatImageButton::class.java ->
                    AppCompatImageButton(context, null, defStyleAttr)
                TextView::class.java == CheckBox::class.java ->
                    CheckBox(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == app.listeners.t_2::class.java ->
                    app.listeners.t_2(context, null, defStyleAttr)
                TextView::class.java == RadioButton::class.java ->
                    RadioButton(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == app.listeners.F_2::class.java ->
                    app.listeners.F_2(context, null, defStyleAttr)
                TextView::class.java == CheckedTextView::class.java ->
                    CheckedTextView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AutoCompleteTextView::class.java ->
                    AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == MultiAutoCompleteTextView::class.java ->
                    MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == RatingBar::class.java ->
                    RatingBar(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == app.listeners.G_2::class.java ->
                    app.listeners.G_2(context, null, defStyleAttr)
                TextView::class.java == SeekBar::class.java ->
                    SeekBar(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == app.listeners.I_2::class.java ->
                    app.listeners.I_2(context, null, defStyleAttr)
                TextView::class.java == ProgressBar::class.java ->
                    ProgressBar(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == Space::class.java ->
                    Space(context, null, defStyleAttr, defStyleRes)
                // RecyclerView here, and Toolbar below, take only defStyleAttr, like the AppCompat
                // and app.listeners classes.
                TextView::class.java == RecyclerView::class.java ->
                    RecyclerView(context, null, defStyleAttr)
                TextView::class.java == Toolbar::class.java ->
                    Toolbar(context, null, defStyleAttr)
                TextView::class.java == View::class.java ->
                    View(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == styledviews.ThemedButton::class.java ->
                    styledviews.ThemedButton(context, defStyleAttr)
                // A SwitchCompat match again yields compat.ThemedSwitch, with no attribute set and
                // no defStyleRes.
                TextView::class.java == SwitchCompat::class.java ->
                    compat.ThemedSwitch(context, defStyleAttr)
                // plainviews.ThemedView has a branch only in the styled table. With both style values 0 it falls
                // to ViewCreator.createDefault, which takes context and class in the reverse order of ViewCreator.createStyled.
                TextView::class.java == plainviews.ThemedView::class.java ->
                    plainviews.ThemedView(context, null, defStyleAttr)
                else -> viewfactory.ViewCreator.createStyled(TextView::class.java, context, defStyleAttr, defStyleRes)
            } as TextView
        }
    }
}
