/*
 * Builds a TextView from a context, a default style attribute and a style resource. It is a
 * function object, so it fits anywhere a (Context, Int, Int) -> ImageView is expected. A single
 * invoke first checks whether any style was supplied. It then walks a list of class comparisons
 * that tests ImageView against each widget class in turn, and the first equal entry picks the
 * constructor. The object holds no state, so each call builds a fresh view and calls may be made
 * in any order.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items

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
import viewfactory.ViewFactory

// Creates an ImageView; without a style the AppCompat variant is used, unknown types fall back to ViewFactory.
object ImageViewFactory2 : (Context, Int, Int) -> ImageView {

    /**
     * With defStyleAttr and defStyleRes both 0 the call yields AppCompatImageView(context, null).
     * With either nonzero it yields ImageView(context, null, defStyleAttr, defStyleRes). No
     * AttributeSet is passed on any path, so the view takes no XML attributes and its look comes
     * only from the theme and the given style values.
     */
    override operator fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): ImageView {
        // The branches build unrelated widgets such as TextView, Button and ProgressBar, so the
        // when has a common supertype. The trailing cast narrows it back to ImageView, and the
        // ImageView entries that match satisfy that cast.
        return when {
            // Zero for both values means no style was requested. For example, (ctx, 0, 0) takes
            // this list, while (ctx, 0, R) with a nonzero resource R goes to the styled list even
            // though the attribute is 0.
            defStyleAttr == 0 && defStyleRes == 0 -> when {
                // Entries are checked top to bottom and each compares fixed class objects. The
                // branch taken therefore depends only on which line first finds ImageView equal to
                // its listed class, never on the context.
                ImageView::class.java == TextView::class.java -> AppCompatTextView(context, null)
                ImageView::class.java == AppCompatTextView::class.java -> AppCompatTextView(context, null)
                ImageView::class.java == Button::class.java -> Button(context)
                // This comparison holds for the requested class, so an unstyled ImageView request
                // is answered with the AppCompat subclass rather than the platform class.
                ImageView::class.java == ImageView::class.java -> AppCompatImageView(context, null)
                ImageView::class.java == AppCompatImageView::class.java -> AppCompatImageView(context, null)
                ImageView::class.java == EditText::class.java -> AppCompatEditText(context, null)
                ImageView::class.java == AppCompatEditText::class.java -> AppCompatEditText(context, null)
                ImageView::class.java == Spinner::class.java -> Spinner(context)
                ImageView::class.java == ImageButton::class.java -> AppCompatImageButton(context, null)
                ImageView::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(context, null)
                ImageView::class.java == CheckBox::class.java -> AppCompatCheckBox(context, null)
                ImageView::class.java == AppCompatCheckBox::class.java -> AppCompatCheckBox(context, null)
                ImageView::class.java == RadioButton::class.java -> AppCompatRadioButton(context, null)
                ImageView::class.java == AppCompatRadioButton::class.java -> AppCompatRadioButton(context, null)
                ImageView::class.java == RadioGroup::class.java -> RadioGroup(context)
                ImageView::class.java == CheckedTextView::class.java -> CheckedTextView(context)
                ImageView::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
                ImageView::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
                ImageView::class.java == RatingBar::class.java -> AppCompatRatingBar(context, null)
                ImageView::class.java == AppCompatRatingBar::class.java -> AppCompatRatingBar(context, null)
                ImageView::class.java == SeekBar::class.java -> AppCompatSeekBar(context, null)
                ImageView::class.java == AppCompatSeekBar::class.java -> AppCompatSeekBar(context, null)
                ImageView::class.java == ProgressBar::class.java -> ProgressBar(context)
                ImageView::class.java == Space::class.java -> Space(context)
                ImageView::class.java == RecyclerView::class.java -> RecyclerView(context, null)
                ImageView::class.java == View::class.java -> View(context)
                ImageView::class.java == Toolbar::class.java -> Toolbar(context, null)
                // In this unstyled list ThemedButton and ThemedSwitch still receive a fixed
                // nonzero style value instead of the zero the caller passed.
                ImageView::class.java == ThemedButton::class.java -> ThemedButton(context, 2130969137)
                // A SwitchCompat match is served by building a ThemedSwitch, a class other than
                // the one compared.
                ImageView::class.java == SwitchCompat::class.java -> ThemedSwitch(context, 2130969861)
                else -> ViewFactory.instantiateDefault(context, ImageView::class.java)
            }
            else -> when {
                // Platform widgets use the four-argument constructor, which forwards both
                // defStyleAttr and defStyleRes. That constructor is available from Android API
                // level 21 onward.
                ImageView::class.java == TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
                // AppCompat widgets offer no constructor taking a style resource, so for them
                // defStyleRes is dropped and only defStyleAttr applies.
                ImageView::class.java == AppCompatTextView::class.java -> AppCompatTextView(context, null, defStyleAttr)
                ImageView::class.java == Button::class.java -> Button(context, null, defStyleAttr, defStyleRes)
                // This comparison holds for the requested class. A styled call such as (ctx, A, 0)
                // therefore returns a platform ImageView(ctx, null, A, 0), not the AppCompat
                // variant chosen when no style is given.
                ImageView::class.java == ImageView::class.java -> ImageView(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == AppCompatImageView::class.java -> AppCompatImageView(context, null, defStyleAttr)
                ImageView::class.java == EditText::class.java -> EditText(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == AppCompatEditText::class.java -> AppCompatEditText(context, null, defStyleAttr)
                ImageView::class.java == Spinner::class.java -> Spinner(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == ImageButton::class.java -> ImageButton(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(context, null, defStyleAttr)
                ImageView::class.java == CheckBox::class.java -> CheckBox(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == AppCompatCheckBox::class.java -> AppCompatCheckBox(context, null, defStyleAttr)
                ImageView::class.java == RadioButton::class.java -> RadioButton(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == AppCompatRadioButton::class.java -> AppCompatRadioButton(context, null, defStyleAttr)
                ImageView::class.java == CheckedTextView::class.java -> CheckedTextView(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == RatingBar::class.java -> RatingBar(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == AppCompatRatingBar::class.java -> AppCompatRatingBar(context, null, defStyleAttr)
                ImageView::class.java == SeekBar::class.java -> SeekBar(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == AppCompatSeekBar::class.java -> AppCompatSeekBar(context, null, defStyleAttr)
                ImageView::class.java == ProgressBar::class.java -> ProgressBar(context, null, defStyleAttr, defStyleRes)
                ImageView::class.java == Space::class.java -> Space(context, null, defStyleAttr, defStyleRes)
                // RecyclerView, like Toolbar below, is given only defStyleAttr, so any defStyleRes
                // the caller supplied has no effect on it.
                ImageView::class.java == RecyclerView::class.java -> RecyclerView(context, null, defStyleAttr)
                ImageView::class.java == Toolbar::class.java -> Toolbar(context, null, defStyleAttr)
                ImageView::class.java == View::class.java -> View(context, null, defStyleAttr, defStyleRes)
                // ThemedButton and ThemedSwitch get the caller's defStyleAttr here in place of the
                // fixed values used in the unstyled list. defStyleRes is not passed to them.
                ImageView::class.java == ThemedButton::class.java -> ThemedButton(context, defStyleAttr)
                ImageView::class.java == SwitchCompat::class.java -> ThemedSwitch(context, defStyleAttr)
                // ThemedView has an entry only in this styled list. An unstyled request for it
                // would pass every comparison above and reach the default instantiation call.
                ImageView::class.java == ThemedView::class.java -> ThemedView(context, null, defStyleAttr)
                else -> ViewFactory.instantiateStyled(ImageView::class.java, context, defStyleAttr, defStyleRes)
            }
        } as ImageView
    }
}
