/*
 * Builds one widget for the ThemedView type by comparing ThemedView's class object against a fixed
 * list of framework, AppCompat and app widget classes. The two style arguments pick one of two
 * tables: one calls the plain constructors, the other forwards the style values. A class matched
 * in neither table goes to ViewFactory, and every result is cast to ThemedView before it is
 * returned.
 */
package com.yandex.passport.internal.ui.bouncer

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
import viewfactory.ViewFactory

/**
 * The styled table is used as soon as either argument is nonzero. With defStyleAttr 0 and
 * defStyleRes 5 the check fails, so a TextView match would call TextView(context, null, 0, 5). The
 * final cast throws ClassCastException if the built view is not a ThemedView.
 */
fun createView(
    context: Context,
    defStyleAttr: Int,
    defStyleRes: Int
): View {
    // Without any style the plain constructors are used, otherwise the styled ones.
    return if (defStyleAttr == 0 && defStyleRes == 0) {
        // The subject is a fixed class object, so the branch depends only on which listed class
        // equals ThemedView::class.java, never on the arguments. Branches are tried top to bottom,
        // the first equal one wins, and no match falls to ViewFactory with just the context and
        // the class.
        when (ThemedView::class.java) {
            // A framework type and its counterpart share this branch, so matching either builds an
            // f0_2 with a null attribute set. The image, edit, image-button, check, radio, rating
            // and seek branches below pair classes the same way.
            TextView::class.java, f0_2::class.java -> f0_2(
                context,
                null
            )
            // Classes with no paired counterpart use their one-argument constructor.
            Button::class.java -> Button(context)
            ImageView::class.java, AppCompatImageView::class.java -> AppCompatImageView(
                context,
                null
            )
            EditText::class.java, z_2::class.java -> z_2(
                context,
                null
            )
            Spinner::class.java -> Spinner(context)
            ImageButton::class.java, AppCompatImageButton::class.java -> AppCompatImageButton(
                context,
                null
            )
            CheckBox::class.java, t_2::class.java -> t_2(
                context,
                null
            )
            RadioButton::class.java, F_2::class.java -> F_2(
                context,
                null
            )
            RadioGroup::class.java -> RadioGroup(context)
            CheckedTextView::class.java -> CheckedTextView(context)
            AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
            MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
            RatingBar::class.java, G_2::class.java -> G_2(
                context,
                null
            )
            SeekBar::class.java, I_2::class.java -> I_2(
                context,
                null
            )
            ProgressBar::class.java -> ProgressBar(context)
            Space::class.java -> Space(context)
            // RecyclerView and Toolbar get an explicit null attribute set instead of the
            // one-argument form.
            RecyclerView::class.java -> RecyclerView(context, null)
            android.view.View::class.java -> android.view.View(context)
            Toolbar::class.java -> Toolbar(context, null)
            // ThemedButton and ThemedSwitch get a fixed number in the slot that the styled table
            // fills with defStyleAttr. A SwitchCompat match builds a ThemedSwitch, not a
            // SwitchCompat.
            ThemedButton::class.java -> ThemedButton(context, 2130969137)
            SwitchCompat::class.java -> ThemedSwitch(context, 2130969861)
            else -> ViewFactory.createView(context, ThemedView::class.java)
        } as ThemedView
    } else {
        // Here every class has its own branch, so TextView and f0_2 no longer build the same type.
        // The fallback passes the class first, then the context and both style values, in a
        // different order from the unstyled fallback.
        when (ThemedView::class.java) {
            // Framework widgets get the four-argument constructor, so both defStyleAttr and
            // defStyleRes reach them.
            TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
            // f0_2 and the other app and AppCompat classes below take only defStyleAttr, so
            // defStyleRes is dropped for them.
            f0_2::class.java -> f0_2(context, null, defStyleAttr)
            Button::class.java -> Button(context, null, defStyleAttr, defStyleRes)
            ImageView::class.java -> ImageView(context, null, defStyleAttr, defStyleRes)
            AppCompatImageView::class.java -> AppCompatImageView(context, null, defStyleAttr)
            EditText::class.java -> EditText(context, null, defStyleAttr, defStyleRes)
            z_2::class.java -> z_2(context, null, defStyleAttr)
            Spinner::class.java -> Spinner(context, null, defStyleAttr, defStyleRes)
            ImageButton::class.java -> ImageButton(context, null, defStyleAttr, defStyleRes)
            AppCompatImageButton::class.java -> AppCompatImageButton(context, null, defStyleAttr)
            CheckBox::class.java ->
                CheckBox(context, null, defStyleAttr, defStyleRes)
            t_2::class.java ->
                t_2(context, null, defStyleAttr)
            RadioButton::class.java ->
                RadioButton(context, null, defStyleAttr, defStyleRes)
            F_2::class.java ->
                F_2(context, null, defStyleAttr)
            CheckedTextView::class.java ->
                CheckedTextView(context, null, defStyleAttr, defStyleRes)
            AutoCompleteTextView::class.java ->
                AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
            MultiAutoCompleteTextView::class.java ->
                MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
            RatingBar::class.java ->
                RatingBar(context, null, defStyleAttr, defStyleRes)
            G_2::class.java -> G_2(context, null, defStyleAttr)
            SeekBar::class.java ->
                SeekBar(context, null, defStyleAttr, defStyleRes)
            I_2::class.java -> I_2(context, null, defStyleAttr)
            ProgressBar::class.java -> ProgressBar(context, null, defStyleAttr, defStyleRes)
            Space::class.java -> Space(context, null, defStyleAttr, defStyleRes)
            // RecyclerView and Toolbar also receive defStyleAttr alone.
            RecyclerView::class.java -> RecyclerView(context, null, defStyleAttr)
            Toolbar::class.java -> Toolbar(context, null, defStyleAttr)
            android.view.View::class.java -> android.view.View(context, null, defStyleAttr, defStyleRes)
            // ThemedButton and ThemedSwitch take defStyleAttr as their second argument, which
            // holds the fixed numbers on the unstyled path.
            ThemedButton::class.java -> ThemedButton(context, defStyleAttr)
            SwitchCompat::class.java -> ThemedSwitch(context, defStyleAttr)
            // Only this table lists ThemedView itself and calls its three-argument constructor.
            // The unstyled table has no such branch and sends ThemedView to ViewFactory.
            ThemedView::class.java -> ThemedView(context, null, defStyleAttr)
            else -> ViewFactory.createView(
                ThemedView::class.java,
                context,
                defStyleAttr,
                defStyleRes
            )
        } as ThemedView
    }
}
