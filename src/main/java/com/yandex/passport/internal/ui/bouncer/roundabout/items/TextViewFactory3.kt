/*
 * Builds a TextView from a context, a default style attribute and a style resource. It is a
 * stateless function object typed (Context, Int, Int) -> TextView, so callers can hand it to
 * anything expecting that shape. Its single invoke checks whether a style was supplied and then
 * walks a list that compares TextView with each widget class. The first equal entry decides which
 * constructor runs, and the result is cast back to TextView before it is returned.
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

// Creates a TextView; without a style the AppCompat variant is used, unknown types fall back to ViewFactory.
object TextViewFactory3 : (Context, Int, Int) -> TextView {

    /**
     * Both style values at 0 yield AppCompatTextView(context, null), and any nonzero value yields
     * TextView(context, null, defStyleAttr, defStyleRes). The AttributeSet argument is always
     * null, so text appearance comes only from the theme and the given style values.
     */
    override operator fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): TextView {
        // The branches produce widgets of many kinds, so the when's type is a shared supertype.
        // The final cast restores TextView, which AppCompatTextView and TextView both satisfy.
        return when {
            // The unstyled list is used only when both values are zero. For example, (ctx, 0, 0)
            // lands here, while (ctx, A, 0) with a nonzero attribute A goes to the styled list.
            defStyleAttr == 0 && defStyleRes == 0 -> when {
                // This is the first entry whose comparison holds, so an unstyled TextView request
                // produces the AppCompat subclass. The entries below it are not consulted for this
                // class.
                TextView::class.java == TextView::class.java -> AppCompatTextView(context, null)
                TextView::class.java == AppCompatTextView::class.java -> AppCompatTextView(context, null)
                // The comparisons use fixed class objects and do not depend on the arguments, so
                // the same entry wins on every call.
                TextView::class.java == Button::class.java -> Button(context)
                TextView::class.java == ImageView::class.java -> AppCompatImageView(context, null)
                TextView::class.java == AppCompatImageView::class.java -> AppCompatImageView(context, null)
                TextView::class.java == EditText::class.java -> AppCompatEditText(context, null)
                TextView::class.java == AppCompatEditText::class.java -> AppCompatEditText(context, null)
                TextView::class.java == Spinner::class.java -> Spinner(context)
                TextView::class.java == ImageButton::class.java -> AppCompatImageButton(context, null)
                TextView::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(context, null)
                TextView::class.java == CheckBox::class.java -> AppCompatCheckBox(context, null)
                TextView::class.java == AppCompatCheckBox::class.java -> AppCompatCheckBox(context, null)
                TextView::class.java == RadioButton::class.java -> AppCompatRadioButton(context, null)
                TextView::class.java == AppCompatRadioButton::class.java -> AppCompatRadioButton(context, null)
                TextView::class.java == RadioGroup::class.java -> RadioGroup(context)
                TextView::class.java == CheckedTextView::class.java -> CheckedTextView(context)
                TextView::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
                TextView::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
                TextView::class.java == RatingBar::class.java -> AppCompatRatingBar(context, null)
                TextView::class.java == AppCompatRatingBar::class.java -> AppCompatRatingBar(context, null)
                TextView::class.java == SeekBar::class.java -> AppCompatSeekBar(context, null)
                TextView::class.java == AppCompatSeekBar::class.java -> AppCompatSeekBar(context, null)
                TextView::class.java == ProgressBar::class.java -> ProgressBar(context)
                TextView::class.java == Space::class.java -> Space(context)
                TextView::class.java == RecyclerView::class.java -> RecyclerView(context, null)
                TextView::class.java == View::class.java -> View(context)
                TextView::class.java == Toolbar::class.java -> Toolbar(context, null)
                // Here ThemedButton and ThemedSwitch are built with a fixed nonzero style value
                // even though the caller passed no style.
                TextView::class.java == ThemedButton::class.java -> ThemedButton(context, 2130969137)
                // A SwitchCompat match is answered by constructing ThemedSwitch, not SwitchCompat
                // itself.
                TextView::class.java == SwitchCompat::class.java -> ThemedSwitch(context, 2130969861)
                else -> ViewFactory.instantiateDefault(context, TextView::class.java)
            }
            else -> when {
                // This is the matching entry for a styled request. For example, (ctx, A, R) builds
                // TextView(ctx, null, A, R), a platform TextView receiving both values, instead of
                // the AppCompat class chosen in the unstyled list.
                TextView::class.java == TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
                // AppCompatTextView and the other AppCompat widgets take only defStyleAttr, so a
                // caller's defStyleRes is lost for them.
                TextView::class.java == AppCompatTextView::class.java -> AppCompatTextView(context, null, defStyleAttr)
                // The four-argument platform constructors used in this list exist from Android API
                // level 21 onward.
                TextView::class.java == Button::class.java -> Button(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == ImageView::class.java -> ImageView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatImageView::class.java -> AppCompatImageView(context, null, defStyleAttr)
                TextView::class.java == EditText::class.java -> EditText(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatEditText::class.java -> AppCompatEditText(context, null, defStyleAttr)
                TextView::class.java == Spinner::class.java -> Spinner(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == ImageButton::class.java -> ImageButton(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(context, null, defStyleAttr)
                TextView::class.java == CheckBox::class.java -> CheckBox(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatCheckBox::class.java -> AppCompatCheckBox(context, null, defStyleAttr)
                TextView::class.java == RadioButton::class.java -> RadioButton(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatRadioButton::class.java -> AppCompatRadioButton(context, null, defStyleAttr)
                TextView::class.java == CheckedTextView::class.java -> CheckedTextView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == RatingBar::class.java -> RatingBar(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatRatingBar::class.java -> AppCompatRatingBar(context, null, defStyleAttr)
                TextView::class.java == SeekBar::class.java -> SeekBar(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatSeekBar::class.java -> AppCompatSeekBar(context, null, defStyleAttr)
                TextView::class.java == ProgressBar::class.java -> ProgressBar(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == Space::class.java -> Space(context, null, defStyleAttr, defStyleRes)
                // RecyclerView and Toolbar accept only a style attribute here, so defStyleRes is
                // ignored for them as well.
                TextView::class.java == RecyclerView::class.java -> RecyclerView(context, null, defStyleAttr)
                TextView::class.java == Toolbar::class.java -> Toolbar(context, null, defStyleAttr)
                TextView::class.java == View::class.java -> View(context, null, defStyleAttr, defStyleRes)
                // In this list ThemedButton and ThemedSwitch use the caller's defStyleAttr rather
                // than their fixed unstyled values, and neither receives defStyleRes.
                TextView::class.java == ThemedButton::class.java -> ThemedButton(context, defStyleAttr)
                TextView::class.java == SwitchCompat::class.java -> ThemedSwitch(context, defStyleAttr)
                // ThemedView appears only in the styled list. A request for it with both values
                // zero would fall through to the default instantiation call.
                TextView::class.java == ThemedView::class.java -> ThemedView(context, null, defStyleAttr)
                else -> ViewFactory.instantiateStyled(TextView::class.java, context, defStyleAttr, defStyleRes)
            }
        } as TextView
    }
}
