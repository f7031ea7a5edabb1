/*
 * Makes a TextView from a context and two style values, matching the three-argument factory shape
 * it implements. It first checks whether any style was given. With both values zero it uses plain,
 * unstyled constructors; otherwise it uses constructors that pass the style on. Inside each case,
 * a chain of class comparisons picks the widget. The class tested is always TextView, so the first
 * test in a chain that holds decides the result. For example, invoke(ctx, 0, 0) yields
 * AppCompatTextView(ctx, null), and invoke(ctx, someAttr, 0) yields TextView(ctx, null, someAttr,
 * 0). Any other widget in the chains would be made only if the tested class were that widget.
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

import plainviews.ThemedView
import compat.ThemedSwitch
import styledviews.ThemedButton
import viewfactory.FallbackViewFactory

/**
 * A singleton function object, so callers can pass it wherever a (Context, Int, Int) -> TextView
 * is expected.
 */
object ViewCreatorFunction : (Context, Int, Int) -> TextView {
    /**
     * The branches build different widget types, so the if-expression has a shared View supertype.
     * The closing cast narrows it to TextView and would throw ClassCastException for any
     * non-TextView result.
     */
    override operator fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): TextView {
        // Only the case where both values are zero counts as unstyled. A nonzero defStyleRes alone
        // is enough to pick the styled constructors.
        return (if (defStyleAttr == 0 && defStyleRes == 0) {
            // In the unstyled chain, the framework class and its AppCompat counterpart share one
            // test and both produce the AppCompat widget.
            if (TextView::class.java == TextView::class.java || TextView::class.java == AppCompatTextView::class.java) {
                // The attribute set is null, so only theme defaults apply to the text view.
                AppCompatTextView(context, null)
            } else if (TextView::class.java == Button::class.java) {
                // Button has no AppCompat pairing in this chain and is built with the one-argument
                // framework constructor.
                Button(context)
            } else if (TextView::class.java == ImageView::class.java || TextView::class.java == AppCompatImageView::class.java) {
                AppCompatImageView(context, null)
            } else if (TextView::class.java == EditText::class.java || TextView::class.java == AppCompatEditText::class.java) {
                AppCompatEditText(context, null)
            } else if (TextView::class.java == Spinner::class.java) {
                Spinner(context)
            } else if (TextView::class.java == ImageButton::class.java || TextView::class.java == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null)
            } else if (TextView::class.java == CheckBox::class.java || TextView::class.java == AppCompatCheckBox::class.java) {
                AppCompatCheckBox(context, null)
            } else if (TextView::class.java == RadioButton::class.java || TextView::class.java == AppCompatRadioButton::class.java) {
                AppCompatRadioButton(context, null)
            } else if (TextView::class.java == RadioGroup::class.java) {
                RadioGroup(context)
            } else if (TextView::class.java == CheckedTextView::class.java) {
                CheckedTextView(context)
            } else if (TextView::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context)
            } else if (TextView::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context)
            } else if (TextView::class.java == RatingBar::class.java || TextView::class.java == AppCompatRatingBar::class.java) {
                AppCompatRatingBar(context, null)
            } else if (TextView::class.java == SeekBar::class.java || TextView::class.java == AppCompatSeekBar::class.java) {
                AppCompatSeekBar(context, null)
            } else if (TextView::class.java == ProgressBar::class.java) {
                ProgressBar(context)
            } else if (TextView::class.java == Space::class.java) {
                Space(context)
            } else if (TextView::class.java == RecyclerView::class.java) {
                RecyclerView(context, null)
            } else if (TextView::class.java == View::class.java) {
                View(context)
            } else if (TextView::class.java == Toolbar::class.java) {
                // The androidx Toolbar is built with its (Context, AttributeSet) constructor.
                Toolbar(context, null)
            } else if (TextView::class.java == ThemedButton::class.java) {
                // ThemedButton gets a fixed style attribute value here instead of defStyleAttr,
                // which is zero in this case.
                ThemedButton(context, 2130969137)
            } else if (TextView::class.java == SwitchCompat::class.java) {
                // A SwitchCompat request produces a ThemedSwitch, again with a fixed style
                // attribute value.
                ThemedSwitch(context, 2130969861)
            } else {
                // For classes not listed, FallbackViewFactory.create receives the class object and
                // builds the view.
                FallbackViewFactory.create(context, TextView::class.java)
            }
        } else {
            // In the styled chain, framework and AppCompat classes are tested separately, because
            // their constructors take different style arguments.
            if (TextView::class.java == TextView::class.java) {
                // The four-argument framework constructor applies both defStyleAttr and
                // defStyleRes, with no attribute set.
                TextView(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == AppCompatTextView::class.java) {
                // AppCompat widgets take only defStyleAttr, so defStyleRes is dropped for them.
                AppCompatTextView(context, null, defStyleAttr)
            } else if (TextView::class.java == Button::class.java) {
                Button(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == ImageView::class.java) {
                ImageView(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == AppCompatImageView::class.java) {
                AppCompatImageView(context, null, defStyleAttr)
            } else if (TextView::class.java == EditText::class.java) {
                EditText(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == AppCompatEditText::class.java) {
                AppCompatEditText(context, null, defStyleAttr)
            } else if (TextView::class.java == Spinner::class.java) {
                Spinner(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == ImageButton::class.java) {
                ImageButton(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null, defStyleAttr)
            } else if (TextView::class.java == CheckBox::class.java) {
                CheckBox(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == AppCompatCheckBox::class.java) {
                AppCompatCheckBox(context, null, defStyleAttr)
            } else if (TextView::class.java == RadioButton::class.java) {
                RadioButton(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == AppCompatRadioButton::class.java) {
                AppCompatRadioButton(context, null, defStyleAttr)
            } else if (TextView::class.java == CheckedTextView::class.java) {
                CheckedTextView(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == RatingBar::class.java) {
                RatingBar(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == AppCompatRatingBar::class.java) {
                AppCompatRatingBar(context, null, defStyleAttr)
            } else if (TextView::class.java == SeekBar::class.java) {
                SeekBar(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == AppCompatSeekBar::class.java) {
                AppCompatSeekBar(context, null, defStyleAttr)
            } else if (TextView::class.java == ProgressBar::class.java) {
                ProgressBar(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == Space::class.java) {
                Space(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == RecyclerView::class.java) {
                // RecyclerView and Toolbar, like the AppCompat widgets, are passed defStyleAttr
                // alone.
                RecyclerView(context, null, defStyleAttr)
            } else if (TextView::class.java == Toolbar::class.java) {
                Toolbar(context, null, defStyleAttr)
            } else if (TextView::class.java == View::class.java) {
                View(context, null, defStyleAttr, defStyleRes)
            } else if (TextView::class.java == ThemedButton::class.java) {
                // Unlike the unstyled branch, ThemedButton receives the caller's defStyleAttr.
                ThemedButton(context, defStyleAttr)
            } else if (TextView::class.java == SwitchCompat::class.java) {
                // ThemedSwitch is likewise built with the caller's defStyleAttr, and defStyleRes
                // is not used.
                ThemedSwitch(context, defStyleAttr)
            } else if (TextView::class.java == ThemedView::class.java) {
                // ThemedView is tested only in the styled chain. It gets a null attribute set and
                // defStyleAttr.
                ThemedView(context, null, defStyleAttr)
            } else {
                // The styled fallback takes the class first, then the context and both style
                // values, an argument order that differs from create.
                FallbackViewFactory.createStyled(TextView::class.java, context, defStyleAttr, defStyleRes)
            }
        }) as TextView
    }
}
