/*
 * Builds a TextView from a Context and two style integers, choosing how to construct it by whether
 * both integers are zero. The object holds no state; all the work happens in its single invoke
 * method. When both integers are zero, the view is built without an attribute set or style.
 * Otherwise the integers are handed to the view constructor as the default style attribute and the
 * default style resource. Each path is a when over class comparisons whose first entry matches
 * TextView, and the combined result is cast to TextView at the end.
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
 * Stands for ViewFactory.createView(Context, Int, Int): View with arity 3, while invoke narrows
 * the result type to TextView.
 */
public object AppCompatTextViewCreatorA : (Context, Int, Int) -> TextView {
    /**
     * Only the pair (p1, p2) decides the path: both zero selects the unstyled branch, and any
     * other pair selects the styled one. The when entries build many unrelated view types, so the
     * if expression gets a common supertype of them all. The trailing cast narrows that back to
     * TextView. A branch yielding a non-TextView would fail the cast with ClassCastException.
     */
    public override fun invoke(p0: Context, p1: Int, p2: Int): TextView =
    if (p1 == 0 && p2 == 0) {
        // Unstyled path, reached only when p1 and p2 are both 0, as in invoke(ctx, 0, 0). Views
        // here get the context and, for AppCompat types, a null attribute set.
        when {
            // Compares TextView's class with itself, so the condition holds. This path yields an
            // AppCompatTextView built with a null AttributeSet, which is a TextView subclass and
            // so passes the final cast.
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
            // ThemedButton and ThemedSwitch receive a fixed integer in the same constructor slot
            // that the styled path fills with p1.
            TextView::class.java == ThemedButton::class.java -> ThemedButton(p0, 2130969137)
            TextView::class.java == SwitchCompat::class.java -> ThemedSwitch(p0, 2130969861)
            else -> {
                // Fallback for classes not listed above: passes the context and the requested
                // class to instantiateView, and its result also goes through the TextView cast.
                instantiateView(p0, TextView::class.java)
            }
        }
    } else {
        // Styled path, taken when at least one of p1 and p2 is nonzero. For example, invoke(ctx,
        // 0, 5) fails the p1 == 0 && p2 == 0 test because p2 is 5, so the view is built with
        // default style attribute 0 and default style resource 5.
        when {
            // Same self-comparison as the unstyled path, so this entry matches. The framework
            // TextView four-argument constructor gets a null AttributeSet, p1 as the default style
            // attribute and p2 as the default style resource. The result is a plain TextView, not
            // the AppCompatTextView built when both values are zero.
            TextView::class.java == TextView::class.java -> TextView(p0, null, p1, p2)
            // AppCompat constructors accept at most a style attribute, so AppCompat entries pass
            // p1 and do not forward p2.
            TextView::class.java == AppCompatTextView::class.java -> AppCompatTextView (p0, null, p1)
            TextView::class.java == Button::class.java -> Button(p0, null, p1, p2)
            TextView::class.java == ImageView::class.java -> ImageView(p0, null, p1, p2)
            TextView::class.java == AppCompatImageView::class.java -> AppCompatImageView(p0, null, p1)
            TextView::class.java == EditText::class.java -> EditText(p0, null, p1, p2)
            TextView::class.java == AppCompatEditText::class.java -> AppCompatEditText (p0, null, p1)
            TextView::class.java == Spinner::class.java -> Spinner(p0, null, p1, p2)
            TextView::class.java == ImageButton::class.java -> ImageButton(p0, null, p1, p2)
            TextView::class.java == AppCompatImageButton::class.java -> AppCompatImageButton (p0, null, p1)
            TextView::class.java == CheckBox::class.java -> CheckBox(p0, null, p1, p2)
            TextView::class.java == AppCompatCheckBox::class.java -> AppCompatCheckBox(p0, null, p1)
            TextView::class.java == RadioButton::class.java -> RadioButton(p0, null, p1, p2)
            TextView::class.java == AppCompatRadioButton::class.java -> AppCompatRadioButton(p0, null, p1)
            TextView::class.java == CheckedTextView::class.java -> CheckedTextView(p0, null, p1, p2)
            TextView::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(p0, null, p1, p2)
            TextView::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView (p0, null, p1, p2)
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
            // ThemedView has an entry only on this styled path; on the unstyled path that class
            // would reach instantiateView.
            TextView::class.java == ThemedView::class.java -> ThemedView(p0, null, p1)
            else -> {
                // Fallback for unlisted classes. The argument order puts the class before the
                // context, unlike instantiateView above, and both style integers are forwarded.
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
