/*
 * Builds an ImageView, choosing a constructor by whether any style argument is present. The class
 * to build is fixed to ImageView::class.java. One of two when blocks matches it against known view
 * classes by equality, picks a constructor call, and casts the result back to ImageView. With both
 * style arguments zero the result is AppCompatImageView(context, null); otherwise it is the
 * framework ImageView four-argument constructor. A class that matches no arm goes to ViewCreator.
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
 * Creates an [ImageView], using the AppCompat variant when neither a style attribute nor a style resource is given.
 */
internal object CreateStyledViewFunction : (Context, Int, Int) -> ImageView {
    /**
     * The object has no fields, so its single instance can be shared; each call constructs a new
     * view from the given context.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): ImageView {
        // Class token that both when blocks compare by equality; ImageView::class.java matches the
        // ImageView arm in each block, not the AppCompatImageView arm.
        val viewClass: Class<*> = ImageView::class.java
        // Zero means no style attribute and no style resource, as in Android's View constructors.
        // For example, (ctx, 0, 0) takes this branch, while a nonzero attribute id with a zero
        // resource takes the styled branch, because one nonzero argument is enough.
        return if (defStyleAttr == 0 && defStyleRes == 0) {
            (when (viewClass) {
                // Here a framework class and its AppCompat subclass share one arm, and both
                // produce the AppCompat widget, which still extends the framework class.
                TextView::class.java, AppCompatTextView::class.java -> AppCompatTextView(context, null)
                Button::class.java -> Button(context)
                // Taken for ImageView::class.java: AppCompatImageView with no attribute set, which
                // passes the cast below because it extends ImageView.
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
                View::class.java -> View(context)
                Toolbar::class.java -> Toolbar(context, null)
                // ThemedButton and ThemedSwitch take a style attribute even on this path, so they
                // receive a fixed attribute id instead of zero.
                ThemedButton::class.java -> ThemedButton(context, 2130969137)
                SwitchCompat::class.java -> ThemedSwitch(context, 2130969861)
                else -> ViewCreator.instantiateView(context, ImageView::class.java)
            }) as ImageView
        } else {
            (when (viewClass) {
                // In the styled branch each framework class and its AppCompat subclass have
                // separate arms; framework widgets get both style arguments through the
                // four-argument constructor Android added in API 21.
                TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
                // AppCompat widgets offer only a three-argument constructor, so defStyleRes is
                // dropped and only defStyleAttr reaches them.
                AppCompatTextView::class.java -> AppCompatTextView(context, null, defStyleAttr)
                Button::class.java -> Button(context, null, defStyleAttr, defStyleRes)
                // Taken for ImageView::class.java when a style argument is nonzero: a plain
                // framework ImageView that carries both defStyleAttr and defStyleRes.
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
                Toolbar::class.java -> Toolbar(context, null, defStyleAttr)
                View::class.java -> View(context, null, defStyleAttr, defStyleRes)
                ThemedButton::class.java -> ThemedButton(context, defStyleAttr)
                SwitchCompat::class.java -> ThemedSwitch(context, defStyleAttr)
                // ThemedView has an arm only in this branch; in the no-style branch it falls
                // through to ViewCreator.instantiateView.
                ThemedView::class.java -> ThemedView(context, null, defStyleAttr)
                else -> ViewCreator.instantiateStyledView(ImageView::class.java, context, defStyleAttr, defStyleRes)
            }) as ImageView
        }
    }
}
