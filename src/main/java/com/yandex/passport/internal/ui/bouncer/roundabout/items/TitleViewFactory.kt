/*
 * Builds the title TextView from a context and a style pair, and exposes that builder both as a
 * Function3 described as a createView reference on ViewFactories and through create. The target
 * class is TextView itself, so the first condition of each table is always true. With both style
 * values zero it returns f0_2(context, null); otherwise it returns TextView(context, null,
 * defStyleAttr, defStyleRes). The remaining entries and both ViewCreator fallbacks are never
 * reached while the target stays TextView.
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

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.FunctionReferenceImpl
import app.listeners.F_2
import app.listeners.G_2
import app.listeners.I_2
import app.listeners.f0_2
import app.listeners.t_2
import app.listeners.z_2

/**
 * The constructor arguments describe the reference (arity 3, owner, name, JVM signature) and do
 * not affect what invoke builds.
 */
object TitleViewFactory : FunctionReferenceImpl(3, viewfactory.ViewFactories::class.java, "createView",
    "createView(Landroid/content/Context;II)Landroid/view/View;", 1), Function3<Context, Int, Int, Any?> {
    /**
     * The result of either table is cast to TextView, and the cast throws if the built object is
     * not a TextView. The declared TextView return narrows the Any? that Function3 allows.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): TextView {
        // create(ctx, 0, 0) takes the plain table, while create(ctx, attr, 0) or create(ctx, 0,
        // res) takes the styled one, because either non-zero value is enough.
        return (if (defStyleAttr == 0 && defStyleRes == 0) {
            when {
                // This condition compares the class with itself, so it is always true, and a plain
                // request always gets f0_2 with a null attribute set.
                TextView::class.java == TextView::class.java
                        || TextView::class.java == f0_2::class.java -> f0_2(context, null)
                // No entry from here to the fallback can match, so editing these lines changes
                // nothing while the target class is TextView.
                TextView::class.java == Button::class.java -> Button(context)
                TextView::class.java == ImageView::class.java
                        || TextView::class.java == AppCompatImageView::class.java -> AppCompatImageView(context, null)
                TextView::class.java == EditText::class.java
                        || TextView::class.java == z_2::class.java -> z_2(context, null)
                TextView::class.java == Spinner::class.java -> Spinner(context)
                TextView::class.java == ImageButton::class.java
                        || TextView::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(context, null)
                TextView::class.java == CheckBox::class.java
                        || TextView::class.java == t_2::class.java -> t_2(context, null)
                TextView::class.java == RadioButton::class.java
                        || TextView::class.java == F_2::class.java -> F_2(context, null)
                TextView::class.java == RadioGroup::class.java -> RadioGroup(context)
                TextView::class.java == CheckedTextView::class.java -> CheckedTextView(context)
                TextView::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
                TextView::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
                TextView::class.java == RatingBar::class.java
                        || TextView::class.java == G_2::class.java -> G_2(context, null)
                TextView::class.java == SeekBar::class.java
                        || TextView::class.java == I_2::class.java -> I_2(context, null)
                TextView::class.java == ProgressBar::class.java -> ProgressBar(context)
                TextView::class.java == Space::class.java -> Space(context)
                TextView::class.java == RecyclerView::class.java -> RecyclerView(context, null)
                TextView::class.java == View::class.java -> View(context)
                TextView::class.java == Toolbar::class.java -> Toolbar(context, null)
                TextView::class.java == styledviews.ThemedButton::class.java -> styledviews.ThemedButton(context, 2130969137)
                TextView::class.java == SwitchCompat::class.java -> compat.ThemedSwitch(context, 2130969861)
                // any other type is created by the generic factory
                else -> viewfactory.ViewCreator.createByClass(context, TextView::class.java)
            }
        } else {
            when {
                // This condition is always true as well, so any non-zero style value builds a
                // platform TextView and passes both values to it. That differs from the plain
                // table, which builds f0_2 instead.
                TextView::class.java == TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
                // This entry cannot be reached for the same reason; if it were, f0_2 would receive
                // only defStyleAttr and lose defStyleRes.
                TextView::class.java == f0_2::class.java -> f0_2(context, null, defStyleAttr)
                TextView::class.java == Button::class.java -> Button(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == ImageView::class.java -> ImageView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatImageView::class.java -> AppCompatImageView(context, null, defStyleAttr)
                TextView::class.java == EditText::class.java -> EditText(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == z_2::class.java -> z_2(context, null, defStyleAttr)
                TextView::class.java == Spinner::class.java -> Spinner(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == ImageButton::class.java -> ImageButton(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(context, null, defStyleAttr)
                TextView::class.java == CheckBox::class.java -> CheckBox(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == t_2::class.java -> t_2(context, null, defStyleAttr)
                TextView::class.java == RadioButton::class.java -> RadioButton(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == F_2::class.java -> F_2(context, null, defStyleAttr)
                TextView::class.java == CheckedTextView::class.java -> CheckedTextView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == RatingBar::class.java -> RatingBar(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == G_2::class.java -> G_2(context, null, defStyleAttr)
                TextView::class.java == SeekBar::class.java -> SeekBar(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == I_2::class.java -> I_2(context, null, defStyleAttr)
                TextView::class.java == ProgressBar::class.java -> ProgressBar(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == Space::class.java -> Space(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == RecyclerView::class.java -> RecyclerView(context, null, defStyleAttr)
                TextView::class.java == Toolbar::class.java -> Toolbar(context, null, defStyleAttr)
                TextView::class.java == View::class.java -> View(context, null, defStyleAttr, defStyleRes)
                TextView::class.java == styledviews.ThemedButton::class.java -> styledviews.ThemedButton(context, defStyleAttr)
                TextView::class.java == SwitchCompat::class.java -> compat.ThemedSwitch(context, defStyleAttr)
                // ThemedView is listed only in this table and RadioGroup only in the plain one,
                // and neither entry matters while the first condition always matches.
                TextView::class.java == plainviews.ThemedView::class.java -> plainviews.ThemedView(context, null, defStyleAttr)
                // any other type is created by the generic factory
                else -> viewfactory.ViewCreator.createStyledByClass(TextView::class.java, context, defStyleAttr, defStyleRes)
            }
        }) as TextView
    }

    /** The name the account row calls it by: builds the view for the style pair. */
    fun create(context: Context, defStyleAttr: Int, defStyleRes: Int) = invoke(context, defStyleAttr, defStyleRes)
}
