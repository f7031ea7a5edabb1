/*
 * Produces the view for a TextView slot from a Context and two style integers through a stateless
 * singleton invoked like a function. invoke checks whether either integer is non-zero, evaluates
 * the matching when table, and casts the chosen view to TextView. Its entries and their order are
 * the same as in CreateViewReferenceA, so both objects build the same kind of view for the same
 * arguments. The two objects differ only in layout and in how the function type is spelled. No
 * state is shared across calls, and every call constructs a new view.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Space
import android.widget.Spinner
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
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

// Creates a TextView; the style attribute and resource are only passed on when one of them is set.
data object CreateViewReferenceC : Function3<Context, Int, Int, TextView> {
    /**
     * Function3<Context, Int, Int, TextView> is the same Kotlin type as (Context, Int, Int) ->
     * TextView, so this object fits anywhere that function type is expected and can be called as
     * CreateViewReferenceC(context, attr, res). There is no AttributeSet parameter, so each
     * constructor below receives null or no attribute set. The as TextView cast throws
     * ClassCastException if the chosen view is not a TextView.
     */
    override operator fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): TextView {
        // The parentheses around the whole if expression make the closing as TextView apply to its
        // value, whichever branch ran. Any non-zero value, negative ones included, selects the
        // styled table. Example: defStyleAttr = 0 and defStyleRes = 3 take the styled table and
        // pass 0 and 3 on. The pair 0 and 0 takes the else when that follows. That when is written
        // without braces but behaves as the plain table.
        return (if (defStyleAttr != 0 || defStyleRes != 0) {
            // when (true) runs the first entry whose condition is true, checking in source order.
            // The first entry compares TextView::class.java with itself, so it always matches and
            // returns TextView(context, null, defStyleAttr, defStyleRes). That View constructor
            // requires API level 21 or later. When both style values are 0, the else when is used
            // instead. Its first entry is the same self-comparison, so that path returns
            // f0_2(context, null), which the cast then requires to be a TextView.
            when (true) {
                (TextView::class.java == TextView::class.java) -> TextView(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == f0_2::class.java) -> f0_2(context, null, defStyleAttr)
                (TextView::class.java == Button::class.java) -> Button(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == ImageView::class.java) -> ImageView(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == AppCompatImageView::class.java) -> AppCompatImageView(context, null, defStyleAttr)
                (TextView::class.java == EditText::class.java) -> EditText(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == z_2::class.java) -> z_2(context, null, defStyleAttr)
                (TextView::class.java == Spinner::class.java) -> Spinner(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == ImageButton::class.java) -> ImageButton(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == AppCompatImageButton::class.java) -> AppCompatImageButton(context, null, defStyleAttr)
                (TextView::class.java == CheckBox::class.java) -> CheckBox(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == t_2::class.java) -> t_2(context, null, defStyleAttr)
                (TextView::class.java == RadioButton::class.java) -> RadioButton(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == F_2::class.java) -> F_2(context, null, defStyleAttr)
                (TextView::class.java == CheckedTextView::class.java) -> CheckedTextView(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java ==
                    AutoCompleteTextView::class.java)
                -> AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)

                (TextView::class.java ==
                    MultiAutoCompleteTextView::class.java)
                -> MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)

                (TextView::class.java == RatingBar::class.java) -> RatingBar(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == G_2::class.java) -> G_2(context, null, defStyleAttr)
                (TextView::class.java == SeekBar::class.java) -> SeekBar(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == I_2::class.java) -> I_2(context, null, defStyleAttr)
                (TextView::class.java == ProgressBar::class.java) -> ProgressBar(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == Space::class.java) -> Space(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == RecyclerView::class.java) -> RecyclerView(context, null, defStyleAttr)
                (TextView::class.java == Toolbar::class.java) -> Toolbar(context, null, defStyleAttr)
                (TextView::class.java == View::class.java) -> View(context, null, defStyleAttr, defStyleRes)
                (TextView::class.java == ThemedButton::class.java) -> ThemedButton(context, defStyleAttr)
                (TextView::class.java == SwitchCompat::class.java) -> ThemedSwitch(context, defStyleAttr)
                (TextView::class.java == ThemedView::class.java) -> ThemedView(context, null, defStyleAttr)
                else -> ViewCreator.createStyled(TextView::class.java, context, defStyleAttr, defStyleRes)
            }
        } else when (true) {
            (TextView::class.java == TextView::class.java) -> f0_2(context, null)
            (TextView::class.java == Button::class.java) -> Button(context)
            (TextView::class.java == ImageView::class.java) -> AppCompatImageView(context, null)
            (TextView::class.java == f0_2::class.java) -> f0_2(
                context,
                null
            )

            (TextView::class.java ==
                AppCompatImageView::class.java)
            -> AppCompatImageView(context, null)

            (TextView::class.java == EditText::class.java) -> z_2(context, null)
            (TextView::class.java == z_2::class.java) -> z_2(
                context,
                null
            )

            (TextView::class.java == Spinner::class.java) -> Spinner(context)
            (TextView::class.java == ImageButton::class.java) -> AppCompatImageButton(
                context,
                null
            )

            (TextView::class.java == CheckBox::class.java) -> t_2(context, null)
            (TextView::class.java ==
                AppCompatImageButton::class.java)
            -> AppCompatImageButton(context, null)

            (TextView::class.java ==
                t_2::class.java)
            -> t_2(context, null)

            (TextView::class.java == RadioButton::class.java) -> F_2(context, null)
            (TextView::class.java ==
                F_2::class.java)
            -> F_2(context, null)

            (TextView::class.java == RadioGroup::class.java) -> RadioGroup(context)
            (TextView::class.java == CheckedTextView::class.java) -> CheckedTextView(context)
            (TextView::class.java ==
                AutoCompleteTextView::class.java)
            -> AutoCompleteTextView(context)

            (TextView::class.java ==
                MultiAutoCompleteTextView::class.java)
            -> MultiAutoCompleteTextView(context)

            (TextView::class.java == RatingBar::class.java) -> G_2(context, null)
            (TextView::class.java ==
                G_2::class.java)
            -> G_2(context, null)

            (TextView::class.java == SeekBar::class.java) -> I_2(context, null)
            (TextView::class.java ==
                I_2::class.java)
            -> I_2(context, null)

            (TextView::class.java == ProgressBar::class.java) -> ProgressBar(context)
            (TextView::class.java == Space::class.java) -> Space(context)
            (TextView::class.java == RecyclerView::class.java) -> RecyclerView(context, null)
            (TextView::class.java == View::class.java) -> View(context)
            (TextView::class.java == Toolbar::class.java) -> Toolbar(context, null)
            (TextView::class.java ==
                ThemedButton::class.java)
            -> ThemedButton(context, 2130969137)

            (TextView::class.java == SwitchCompat::class.java) -> ThemedSwitch(
                context, 2130969861
            )

            else -> ViewCreator.create(context, TextView::class.java)
        }) as TextView
    }
}
