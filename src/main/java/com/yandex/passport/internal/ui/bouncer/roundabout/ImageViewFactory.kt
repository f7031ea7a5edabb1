/*
 * Creates an ImageView from a Context and two style ids. Because it is an object of function type
 * (Context, Int, Int) -> ImageView, it can be passed around or invoked like a lambda. The outer
 * when only checks whether both ids are zero, and picks an unstyled or a styled block. Each block
 * compares class literals against ImageView from top to bottom, and the first equal class decides
 * the constructor: AppCompatImageView(context, null) without a style, ImageView(context, null,
 * defStyleAttr, defStyleRes) with one. ViewCreator handles any class that no condition names, and
 * each block's value is cast to ImageView.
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
 * Holds no fields, so nothing carries over between calls within this object, and each result
 * depends only on the three arguments and on what the constructors read from the context.
 */
object ImageViewFactory : (Context, Int, Int) -> ImageView {
    /**
     * The two ids are only compared with zero and are otherwise passed through untouched. Example:
     * invoke(ctx, 0, 0) takes the unstyled block and returns AppCompatImageView(ctx, null).
     * invoke(ctx, 0, 7) has a non-zero resource id, so it takes the styled block and returns
     * ImageView(ctx, null, 0, 7).
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): ImageView =
        when {
            // Both ids must be zero to land here. A single non-zero value, attribute or resource,
            // switches the call to the styled block, and the id that is zero is still forwarded
            // there as it is.
            defStyleAttr == 0 && defStyleRes == 0 -> {
                // No style given: AppCompat variants and default style attributes are used
                when {
                    // The conditions compare fixed class literals, so for ImageView the outcome is
                    // the same on every call. Every condition above the ImageView test is false,
                    // and the conditions after it are never reached.
                    ImageView::class.java == TextView::class.java ||
                    ImageView::class.java == AppCompatTextView::class.java ->
                        AppCompatTextView(context, null)
                    ImageView::class.java == Button::class.java ->
                        Button(context)
                    // This branch fires for ImageView when no style is given. It builds the
                    // AppCompat subclass with a null AttributeSet, and since that class extends
                    // ImageView, the cast at the end of the block succeeds.
                    ImageView::class.java == ImageView::class.java ||
                    ImageView::class.java == AppCompatImageView::class.java ->
                        AppCompatImageView(context, null)
                    ImageView::class.java == EditText::class.java ||
                    ImageView::class.java == AppCompatEditText::class.java ->
                        AppCompatEditText(context, null)
                    ImageView::class.java == Spinner::class.java ->
                        Spinner(context)
                    ImageView::class.java == ImageButton::class.java ||
                    ImageView::class.java == AppCompatImageButton::class.java ->
                        AppCompatImageButton(context, null)
                    ImageView::class.java == CheckBox::class.java ||
                    ImageView::class.java == AppCompatCheckBox::class.java ->
                        AppCompatCheckBox(context, null)
                    ImageView::class.java == RadioButton::class.java ||
                    ImageView::class.java == AppCompatRadioButton::class.java ->
                        AppCompatRadioButton(context, null)
                    ImageView::class.java == RadioGroup::class.java ->
                        RadioGroup(context)
                    ImageView::class.java == CheckedTextView::class.java ->
                        CheckedTextView(context)
                    ImageView::class.java == AutoCompleteTextView::class.java ->
                        AutoCompleteTextView(context)
                    ImageView::class.java == MultiAutoCompleteTextView::class.java ->
                        MultiAutoCompleteTextView(context)
                    ImageView::class.java == RatingBar::class.java ||
                    ImageView::class.java == AppCompatRatingBar::class.java ->
                        AppCompatRatingBar(context, null)
                    ImageView::class.java == SeekBar::class.java ||
                    ImageView::class.java == AppCompatSeekBar::class.java ->
                        AppCompatSeekBar(context, null)
                    ImageView::class.java == ProgressBar::class.java ->
                        ProgressBar(context)
                    ImageView::class.java == Space::class.java ->
                        Space(context)
                    ImageView::class.java == RecyclerView::class.java ->
                        RecyclerView(context, null)
                    ImageView::class.java == View::class.java ->
                        View(context)
                    ImageView::class.java == Toolbar::class.java ->
                        Toolbar(context, null)
                    ImageView::class.java == ThemedButton::class.java ->
                        ThemedButton(context, 2130969137)
                    // In this block ThemedButton and ThemedSwitch get fixed integer arguments,
                    // while the styled block passes defStyleAttr in the same slot. A SwitchCompat
                    // request is answered with a ThemedSwitch. A class that matches no condition
                    // goes to ViewCreator.instantiateView with only the context and the class, and
                    // the cast after the block throws ClassCastException if that result is not an
                    // ImageView.
                    ImageView::class.java == androidx.appcompat.widget.SwitchCompat::class.java ->
                        ThemedSwitch(context, 2130969861)
                    else -> ViewCreator.instantiateView(
                        context,
                        ImageView::class.java
                    )
                } as ImageView
            }
            else -> {
                // In the styled block, framework widgets get the four-argument constructor
                // carrying both ids. The AppCompat widgets, RecyclerView, Toolbar, ThemedButton,
                // ThemedSwitch and ThemedView get only defStyleAttr, so defStyleRes has no effect
                // on them. Classes that share a branch in the unstyled block get separate branches
                // here, and RadioGroup has no branch in this block.
                when {
                    ImageView::class.java == TextView::class.java ->
                        TextView(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == AppCompatTextView::class.java ->
                        AppCompatTextView(context, null, defStyleAttr)
                    ImageView::class.java == Button::class.java ->
                        Button(context, null, defStyleAttr, defStyleRes)
                    // This branch fires for ImageView in the styled block. It yields the plain
                    // framework ImageView rather than the AppCompat subclass built in the unstyled
                    // block, so the concrete class returned depends on whether any style id was
                    // given. The four-argument constructor it calls exists on the platform only
                    // from API level 21.
                    ImageView::class.java == ImageView::class.java ->
                        ImageView(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == AppCompatImageView::class.java ->
                        AppCompatImageView(context, null, defStyleAttr)
                    ImageView::class.java == EditText::class.java ->
                        EditText(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == AppCompatEditText::class.java ->
                        AppCompatEditText(context, null, defStyleAttr)
                    ImageView::class.java == Spinner::class.java ->
                        Spinner(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == ImageButton::class.java ->
                        ImageButton(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == AppCompatImageButton::class.java ->
                        AppCompatImageButton(context, null, defStyleAttr)
                    ImageView::class.java == CheckBox::class.java ->
                        CheckBox(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == AppCompatCheckBox::class.java ->
                        AppCompatCheckBox(context, null, defStyleAttr)
                    ImageView::class.java == RadioButton::class.java ->
                        RadioButton(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == AppCompatRadioButton::class.java ->
                        AppCompatRadioButton(context, null, defStyleAttr)
                    ImageView::class.java == CheckedTextView::class.java ->
                        CheckedTextView(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == AutoCompleteTextView::class.java ->
                        AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == MultiAutoCompleteTextView::class.java ->
                        MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == RatingBar::class.java ->
                        RatingBar(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == AppCompatRatingBar::class.java ->
                        AppCompatRatingBar(context, null, defStyleAttr)
                    ImageView::class.java == SeekBar::class.java ->
                        SeekBar(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == AppCompatSeekBar::class.java ->
                        AppCompatSeekBar(context, null, defStyleAttr)
                    ImageView::class.java == ProgressBar::class.java ->
                        ProgressBar(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == Space::class.java ->
                        Space(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == RecyclerView::class.java ->
                        RecyclerView(context, null, defStyleAttr)
                    ImageView::class.java == Toolbar::class.java ->
                        Toolbar(context, null, defStyleAttr)
                    ImageView::class.java == View::class.java ->
                        View(context, null, defStyleAttr, defStyleRes)
                    ImageView::class.java == ThemedButton::class.java ->
                        ThemedButton(context, defStyleAttr)
                    ImageView::class.java == SwitchCompat::class.java ->
                        ThemedSwitch(context, defStyleAttr)
                    // ThemedView has a condition only in this block. Any class still unmatched
                    // goes to ViewCreator.instantiateStyledView, which takes the class first and
                    // then the context and both ids, whereas instantiateView in the unstyled block
                    // takes the context first.
                    ImageView::class.java == ThemedView::class.java ->
                        ThemedView(context, null, defStyleAttr)
                    else -> ViewCreator.instantiateStyledView(
                        ImageView::class.java,
                        context,
                        defStyleAttr,
                        defStyleRes
                    )
                } as ImageView
            }
        }
}
