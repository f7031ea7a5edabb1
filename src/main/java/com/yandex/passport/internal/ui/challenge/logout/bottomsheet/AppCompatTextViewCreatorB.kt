/*
 * Creates a TextView from a Context plus two style integers, picking the construction path by
 * whether both integers are zero. The object keeps no state, and invoke is its only behaviour.
 * Zero for both integers means the view is built with no attribute set and no style. Any other
 * pair is forwarded to the view constructor as the default style attribute and the default style
 * resource. Both paths are when blocks over class comparisons that start with a TextView match,
 * and the outcome is cast to TextView at the end.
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
import kotlin.jvm.internal.FunctionReferenceImpl
import plainviews.ThemedView
import styledviews.ThemedButton
import viewfactory.ViewFactory
import viewfactory.instantiateStyledView
import viewfactory.instantiateView

/**
 * Poses as ViewFactory.createView(Context, Int, Int): View with arity 3, while invoke returns
 * TextView.
 */
public object AppCompatTextViewCreatorB : (Context, Int, Int) -> TextView {
    /**
     * The result depends only on (p1, p2): (0, 0) goes to the unstyled branch, and every other
     * pair goes to the styled one. Because the when entries construct many unrelated view types,
     * the if expression is typed as a shared supertype. The cast at the end narrows it to TextView
     * and would throw ClassCastException for a non-TextView result.
     */
    public override fun invoke(p0: Context, p1: Int, p2: Int): TextView =
    if (p1 == 0 && p2 == 0) {
        // Unstyled path, entered only when p1 and p2 both equal 0, e.g. invoke(ctx, 0, 0).
        // Construction uses the context alone or, for AppCompat types, the context with a null
        // attribute set.
        when {
            // TextView's class is compared with itself, so this entry matches. It produces an
            // AppCompatTextView with a null AttributeSet, a TextView subclass that survives the
            // final cast.
            TextView::class.java == TextView::class.java -> AppCompatTextView(p0, null)
            TextView::class.java == AppCompatTextView::class.java -> AppCompatTextView(p0, null)
            TextView::class.java == Button::class.java -> Button(p0)
            TextView::class.java == ImageView::class.java -> AppCompatImageView(p0, null)
            TextView::class.java == AppCompatImageView::class.java -> AppCompatImageView(p0, null)
            TextView::class.java == EditText::class.java -> AppCompatEditText(p0, null)
            TextView::class.java == AppCompatEditText::class.java -> AppCompatEditText(p0, null)
            TextView::class.java == Spinner::class.java -> Spinner(p0)
            TextView::class.java == ImageButton::class.java -> AppCompatImageButton(p0, null)
            TextView::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(p0, null)
            TextView::class.java == CheckBox::class.java -> AppCompatCheckBox(p0, null)
            TextView::class.java == AppCompatCheckBox::class.java -> AppCompatCheckBox(p0, null)
            TextView::class.java == RadioButton::class.java -> AppCompatRadioButton(p0, null)
            TextView::class.java == AppCompatRadioButton::class.java -> AppCompatRadioButton(p0, null)
            TextView::class.java == RadioGroup::class.java -> RadioGroup(p0)
            TextView::class.java == CheckedTextView::class.java -> CheckedTextView(p0)
            TextView::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(p0)
            TextView::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(p0)
            TextView::class.java == RatingBar::class.java -> AppCompatRatingBar(p0, null)
            TextView::class.java == AppCompatRatingBar::class.java -> AppCompatRatingBar(p0, null)
            TextView::class.java == SeekBar::class.java -> AppCompatSeekBar(p0, null)
            TextView::class.java == AppCompatSeekBar::class.java -> AppCompatSeekBar(p0, null)
            TextView::class.java == ProgressBar::class.java -> ProgressBar(p0)
            TextView::class.java == Space::class.java -> Space(p0)
            TextView::class.java == RecyclerView::class.java -> RecyclerView(p0, null)
            TextView::class.java == View::class.java -> View(p0)
            TextView::class.java == Toolbar::class.java -> Toolbar(p0, null)
            // ThemedButton and ThemedSwitch get a fixed integer in the constructor position that
            // the styled path fills with p1.
            TextView::class.java == ThemedButton::class.java -> ThemedButton(p0, 2130969137)
            TextView::class.java == SwitchCompat::class.java -> ThemedSwitch(p0, 2130969861)
            else -> {
                // Fallback for any class without its own entry: the context and the requested
                // class go to instantiateView, whose result is then cast to TextView like every
                // other branch.
                instantiateView(p0,  TextView::class.java)
            }
        }
    } else {
        // Styled path, chosen whenever p1 or p2 is nonzero. For example, invoke(ctx, 7, 0) fails
        // p1 == 0 && p2 == 0 since p1 is 7, so 7 becomes the default style attribute and 0 the
        // default style resource.
        when {
            // The self-comparison matches again, so the framework four-argument TextView
            // constructor gets a null AttributeSet, p1 as the default style attribute and p2 as
            // the default style resource. This yields a plain TextView rather than the
            // AppCompatTextView of the zero case.
            TextView::class.java == TextView::class.java -> TextView(p0, null, p1, p2)
            // AppCompat constructors take no default style resource, so these entries forward p1
            // only and drop p2.
            TextView::class.java == AppCompatTextView::class.java -> AppCompatTextView(p0, null, p1)
            TextView::class.java == Button::class.java -> Button(p0, null, p1, p2)
            TextView::class.java == ImageView::class.java -> ImageView(p0, null, p1, p2)
            TextView::class.java == AppCompatImageView::class.java -> AppCompatImageView(p0, null, p1)
            TextView::class.java == EditText::class.java -> EditText(p0, null, p1, p2)
            TextView::class.java == AppCompatEditText::class.java -> AppCompatEditText(p0, null, p1)
            TextView::class.java == Spinner::class.java -> Spinner(p0, null, p1, p2)
            TextView::class.java == ImageButton::class.java -> ImageButton(p0, null, p1, p2)
            TextView::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(p0, null, p1)
            TextView::class.java == CheckBox::class.java -> CheckBox(p0, null, p1, p2)
            TextView::class.java == AppCompatCheckBox::class.java -> AppCompatCheckBox(p0, null, p1)
            TextView::class.java == RadioButton::class.java -> RadioButton(p0, null, p1, p2)
            TextView::class.java == AppCompatRadioButton::class.java -> AppCompatRadioButton(p0, null, p1)
            TextView::class.java == CheckedTextView::class.java -> CheckedTextView(p0, null, p1, p2)
            TextView::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(p0, null, p1, p2)
            TextView::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(
                p0,
                null,
                p1,
                p2
            )
            TextView::class.java == RatingBar::class.java -> RatingBar(p0, null, p1, p2)
            TextView::class.java == AppCompatRatingBar::class.java -> AppCompatRatingBar(p0, null, p1)
            TextView::class.java == SeekBar::class.java -> SeekBar(p0, null, p1, p2)
            TextView::class.java == AppCompatSeekBar::class.java -> AppCompatSeekBar(p0, null, p1)
            TextView::class.java == ProgressBar::class.java -> ProgressBar(p0, null, p1, p2)
            TextView::class.java == Space::class.java -> Space(p0, null, p1, p2)
            TextView::class.java == RecyclerView::class.java -> RecyclerView(p0, null, p1)
            TextView::class.java == Toolbar::class.java -> Toolbar(p0, null, p1)
            TextView::class.java == View::class.java -> View(p0, null, p1, p2)
            TextView::class.java == ThemedButton::class.java -> ThemedButton(p0, p1)
            TextView::class.java == SwitchCompat::class.java -> ThemedSwitch(p0, p1)
            // ThemedView appears only on this styled path; with both values zero that class would
            // fall through to instantiateView.
            TextView::class.java == ThemedView::class.java -> ThemedView(p0, null, p1)
            else -> {
                // Fallback for unlisted classes. The class comes before the context here, the
                // reverse of the instantiateView call above, and both style integers are passed
                // on.
                instantiateStyledView(
                    TextView::class.java,
                    p0,
                    p1,
                    p2
                )
            }
        }
    } as TextView
}
