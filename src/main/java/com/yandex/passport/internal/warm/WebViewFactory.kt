/*
 * Builds a view from a context, a style attribute and a style resource, and returns it as a
 * WebView. The view class is held in a local and matched against a table of widget classes. When
 * both style arguments are zero the unstyled constructors are used, otherwise the styled ones, and
 * classes outside the table are handed to ViewCreator. Both tables compare class objects by
 * equality, so only an exact class matches, never a subclass. The shared CREATE_VIEW instance lets
 * callers pass the factory wherever a (Context, Int, Int) -> View function is expected.
 */
package com.yandex.passport.internal.warm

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
import plainviews.ThemedView
import styledviews.ThemedButton
import viewfactory.ViewCreator
import widgets.CompatCheckBox
import widgets.CompatEditText
import widgets.CompatRadioButton
import widgets.CompatRatingBar
import widgets.CompatSeekBar
import widgets.CompatTextView

/**
 * Holds no state, so one instance can serve every call.
 */
class WebViewFactory() : (Context, Int, Int) -> View {

    companion object {
        /**
         * Single shared instance, exposed as a plain static field for Java callers.
         */
        @JvmField
        val CREATE_VIEW = WebViewFactory()
    }

    /**
     * Callers pass 0 for both style arguments to get the default constructors. A nonzero value in
     * either one selects the styled branch, e.g. (ctx, 0, 5) goes there with defStyleAttr 0.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): View {
        // Fixed to WebView, which equals none of the classes listed below, so matching reaches the
        // else branch.
        val viewClass: Class<*> = WebView::class.java
        return if (defStyleAttr == 0 && defStyleRes == 0) {
            when (viewClass) {
                ThemedButton::class.java -> ThemedButton(context, 2130969137)
                SwitchCompat::class.java -> ThemedSwitch(context, 2130969861)
                // Both the platform class and its compat counterpart map to the compat widget
                // here, built with null as its second argument.
                TextView::class.java, CompatTextView::class.java -> CompatTextView(context, null)
                Button::class.java -> Button(context)
                ImageView::class.java, AppCompatImageView::class.java -> AppCompatImageView(context, null)
                EditText::class.java, CompatEditText::class.java -> CompatEditText(context, null)
                Spinner::class.java -> Spinner(context)
                ImageButton::class.java, AppCompatImageButton::class.java -> AppCompatImageButton(context, null)
                CheckBox::class.java, CompatCheckBox::class.java -> CompatCheckBox(context, null)
                RadioButton::class.java, CompatRadioButton::class.java -> CompatRadioButton(context, null)
                RadioGroup::class.java -> RadioGroup(context)
                CheckedTextView::class.java -> CheckedTextView(context)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
                RatingBar::class.java, CompatRatingBar::class.java -> CompatRatingBar(context, null)
                SeekBar::class.java, CompatSeekBar::class.java -> CompatSeekBar(context, null)
                ProgressBar::class.java -> ProgressBar(context)
                Space::class.java -> Space(context)
                RecyclerView::class.java -> RecyclerView(context, null)
                // Only View itself matches here; any unlisted class goes to the default creator.
                View::class.java -> View(context)
                Toolbar::class.java -> Toolbar(context, null)
                else -> ViewCreator.createDefaultView(context, WebView::class.java)
            }
        } else {
            // Platform widgets receive both style arguments. The compat and AppCompat widgets,
            // RecyclerView and Toolbar receive only defStyleAttr, so defStyleRes has no effect on
            // them.
            when (viewClass) {
                ThemedButton::class.java -> ThemedButton(context, defStyleAttr)
                // ThemedView has an entry only in this branch; with both style arguments zero it
                // goes to the default creator instead.
                ThemedView::class.java -> ThemedView(context, null, defStyleAttr)
                // SwitchCompat is still answered with a ThemedSwitch, as in the unstyled branch.
                SwitchCompat::class.java -> ThemedSwitch(context, defStyleAttr)
                TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
                CompatTextView::class.java -> CompatTextView(context, null, defStyleAttr)
                Button::class.java -> Button(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java -> ImageView(context, null, defStyleAttr, defStyleRes)
                AppCompatImageView::class.java -> AppCompatImageView(context, null, defStyleAttr)
                EditText::class.java -> EditText(context, null, defStyleAttr, defStyleRes)
                CompatEditText::class.java -> CompatEditText(context, null, defStyleAttr)
                Spinner::class.java -> Spinner(context, null, defStyleAttr, defStyleRes)
                ImageButton::class.java -> ImageButton(context, null, defStyleAttr, defStyleRes)
                AppCompatImageButton::class.java -> AppCompatImageButton(context, null, defStyleAttr)
                CheckBox::class.java -> CheckBox(context, null, defStyleAttr, defStyleRes)
                CompatCheckBox::class.java -> CompatCheckBox(context, null, defStyleAttr)
                RadioButton::class.java -> RadioButton(context, null, defStyleAttr, defStyleRes)
                CompatRadioButton::class.java -> CompatRadioButton(context, null, defStyleAttr)
                CheckedTextView::class.java -> CheckedTextView(context, null, defStyleAttr, defStyleRes)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                RatingBar::class.java -> RatingBar(context, null, defStyleAttr, defStyleRes)
                CompatRatingBar::class.java -> CompatRatingBar(context, null, defStyleAttr)
                SeekBar::class.java -> SeekBar(context, null, defStyleAttr, defStyleRes)
                CompatSeekBar::class.java -> CompatSeekBar(context, null, defStyleAttr)
                ProgressBar::class.java -> ProgressBar(context, null, defStyleAttr, defStyleRes)
                Space::class.java -> Space(context, null, defStyleAttr, defStyleRes)
                RecyclerView::class.java -> RecyclerView(context, null, defStyleAttr)
                Toolbar::class.java -> Toolbar(context, null, defStyleAttr)
                // The cast below covers whichever branch ran, so a view that is not a WebView
                // throws ClassCastException.
                View::class.java -> View(context, null, defStyleAttr, defStyleRes)
                else -> ViewCreator.createStyledView(WebView::class.java, context, defStyleAttr, defStyleRes)
            }
        } as WebView
    }
}
