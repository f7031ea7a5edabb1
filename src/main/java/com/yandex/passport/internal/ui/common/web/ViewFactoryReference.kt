/*
 * Builds a WebView from a context and two style arguments, choosing a constructor by comparing
 * thisClass against tables of widget classes. A non-zero defStyleAttr or defStyleRes selects the
 * styled table, which forwards those values. Otherwise the plain table calls default or (context,
 * null) constructors, and several framework classes are swapped for the types paired with them.
 * Classes in neither table go to ViewCreator. Every result is cast to WebView, so a non-WebView
 * value throws ClassCastException.
 */
package com.yandex.passport.internal.ui.common.web

import android.content.Context
import android.view.View
import android.webkit.WebView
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
import viewfactory.ViewCreator

object ViewFactoryReference : (Context, Int, Int) -> WebView {

    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): WebView {
        // Fixed to WebView::class.java. Both tables match by equals rather than by subtype, so a
        // superclass entry such as View::class.java never catches it. Only an entry equal to
        // WebView::class.java, or the else branch, can supply the view.
        val thisClass: Class<*> = WebView::class.java
        // Either style argument being non-zero selects the styled table. (ctx, attr, 0) and (ctx,
        // 0, res) both land here; only (ctx, 0, 0) skips it.
        if (defStyleAttr != 0 || defStyleRes != 0) {
            return when (thisClass) {
                TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
                // This entry, like every three-argument entry below (including the AppCompat,
                // RecyclerView and Toolbar ones), receives defStyleAttr only. For (ctx, 0, res) a
                // non-zero defStyleRes picks this path, yet the view gets 0.
                f0_2::class.java -> f0_2(
                    context,
                    null,
                    defStyleAttr
                )
                Button::class.java -> Button(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java -> ImageView(context, null, defStyleAttr, defStyleRes)
                AppCompatImageView::class.java -> AppCompatImageView(
                    context,
                    null,
                    defStyleAttr
                )
                EditText::class.java -> EditText(context, null, defStyleAttr, defStyleRes)
                z_2::class.java -> z_2(
                    context,
                    null,
                    defStyleAttr
                )
                Spinner::class.java -> Spinner(context, null, defStyleAttr, defStyleRes)
                ImageButton::class.java -> ImageButton(context, null, defStyleAttr, defStyleRes)
                AppCompatImageButton::class.java -> AppCompatImageButton(
                    context,
                    null,
                    defStyleAttr
                )
                CheckBox::class.java -> CheckBox(context, null, defStyleAttr, defStyleRes)
                t_2::class.java -> t_2(
                    context,
                    null,
                    defStyleAttr
                )
                RadioButton::class.java -> RadioButton(context, null, defStyleAttr, defStyleRes)
                F_2::class.java -> F_2(
                    context,
                    null,
                    defStyleAttr
                )
                CheckedTextView::class.java -> CheckedTextView(context, null, defStyleAttr, defStyleRes)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(
                    context,
                    null,
                    defStyleAttr,
                    defStyleRes
                )
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(
                    context,
                    null,
                    defStyleAttr,
                    defStyleRes
                )
                RatingBar::class.java -> RatingBar(context, null, defStyleAttr, defStyleRes)
                G_2::class.java -> G_2(
                    context,
                    null,
                    defStyleAttr
                )
                SeekBar::class.java -> SeekBar(context, null, defStyleAttr, defStyleRes)
                I_2::class.java -> I_2(
                    context,
                    null,
                    defStyleAttr
                )
                ProgressBar::class.java -> ProgressBar(context, null, defStyleAttr, defStyleRes)
                Space::class.java -> Space(context, null, defStyleAttr, defStyleRes)
                RecyclerView::class.java -> RecyclerView(
                    context,
                    null,
                    defStyleAttr
                )
                Toolbar::class.java -> Toolbar(context, null, defStyleAttr)
                View::class.java -> View(context, null, defStyleAttr, defStyleRes)
                // These constructors take the context and defStyleAttr. A SwitchCompat key yields
                // a ThemedSwitch rather than a directly built SwitchCompat.
                ThemedButton::class.java -> ThemedButton(context, defStyleAttr)
                SwitchCompat::class.java -> ThemedSwitch(context, defStyleAttr)
                ThemedView::class.java -> ThemedView(context, null, defStyleAttr)
                else -> ViewCreator.createStyled(WebView::class.java, context, defStyleAttr, defStyleRes)
            } as WebView
        }
        // In the plain table, a framework class and its paired type share a branch, so a request
        // for either gets the paired type; for example, ImageView yields AppCompatImageView.
        return when (thisClass) {
            TextView::class.java, f0_2::class.java -> f0_2(
                context,
                null
            )
            // Unlike TextView, Button is built as the framework class through its one-argument
            // constructor.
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
            // RadioGroup has an entry only in this plain table.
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
            RecyclerView::class.java -> RecyclerView(context, null)
            Toolbar::class.java -> Toolbar(context, null)
            View::class.java -> View(context)
            // Without an explicit style, these use their default style attributes
            ThemedButton::class.java -> ThemedButton(context, 2130969137)
            SwitchCompat::class.java -> ThemedSwitch(context, 2130969861)
            else -> ViewCreator.create(context, WebView::class.java)
        } as WebView
    }
}
