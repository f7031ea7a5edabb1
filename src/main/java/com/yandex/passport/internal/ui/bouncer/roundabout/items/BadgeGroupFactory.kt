/*
 * Builds the view for a badge group from a context and a style pair (defStyleAttr, defStyleRes),
 * and returns it as a MaxLinesChipGroup. The object describes itself as a three-argument
 * createView reference on ViewFactories and also implements Function3, so it can be passed
 * wherever such a function is expected, or called through create. invoke first checks whether both
 * style values are zero. It then walks one of two class-comparison tables to pick a constructor,
 * and falls back to ViewCreator when no entry matches. The result of either path is cast to
 * MaxLinesChipGroup at the end.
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

import com.yandex.passport.internal.badges.MaxLinesChipGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import app.listeners.F_2
import app.listeners.G_2
import app.listeners.I_2
import app.listeners.f0_2
import app.listeners.t_2
import app.listeners.z_2

/**
 * The superclass arguments only set what the reference reports about itself: arity 3, owner class,
 * name and JVM signature. They play no part in building the view, which happens entirely in
 * invoke.
 */
object BadgeGroupFactory : FunctionReferenceImpl(3, viewfactory.ViewFactories::class.java, "createView",
    "createView(Landroid/content/Context;II)Landroid/view/View;", 1), Function3<Context, Int, Int, Any?> {
    /**
     * Every condition below compares MaxLinesChipGroup's class with a fixed class, so the branch
     * that wins never depends on the arguments; only the zero check picks the table. The built
     * object is cast to MaxLinesChipGroup, and that cast throws if the object is not one. The
     * declared View return narrows the Any? that Function3 allows here.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): View {
        // The plain table runs only when both values are zero, and a single non-zero value is
        // enough to take the styled table: (ctx, 0, 0) is plain, while (ctx, attr, 0) and (ctx, 0,
        // res) are both styled.
        return (if (defStyleAttr == 0 && defStyleRes == 0) {
            when {
                // Paired classes share one branch in this table, so a request for either class of
                // the pair builds the second one with a null attribute set; for example, both
                // TextView and f0_2 yield f0_2(context, null).
                MaxLinesChipGroup::class.java == TextView::class.java
                        || MaxLinesChipGroup::class.java == f0_2::class.java -> f0_2(context, null)
                // Classes without a pair here are built with their plain one-argument constructor.
                MaxLinesChipGroup::class.java == Button::class.java -> Button(context)
                MaxLinesChipGroup::class.java == ImageView::class.java
                        || MaxLinesChipGroup::class.java == AppCompatImageView::class.java -> AppCompatImageView(context, null)
                MaxLinesChipGroup::class.java == EditText::class.java
                        || MaxLinesChipGroup::class.java == z_2::class.java -> z_2(context, null)
                MaxLinesChipGroup::class.java == Spinner::class.java -> Spinner(context)
                MaxLinesChipGroup::class.java == ImageButton::class.java
                        || MaxLinesChipGroup::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(context, null)
                MaxLinesChipGroup::class.java == CheckBox::class.java
                        || MaxLinesChipGroup::class.java == t_2::class.java -> t_2(context, null)
                MaxLinesChipGroup::class.java == RadioButton::class.java
                        || MaxLinesChipGroup::class.java == F_2::class.java -> F_2(context, null)
                MaxLinesChipGroup::class.java == RadioGroup::class.java -> RadioGroup(context)
                MaxLinesChipGroup::class.java == CheckedTextView::class.java -> CheckedTextView(context)
                MaxLinesChipGroup::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
                MaxLinesChipGroup::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
                MaxLinesChipGroup::class.java == RatingBar::class.java
                        || MaxLinesChipGroup::class.java == G_2::class.java -> G_2(context, null)
                MaxLinesChipGroup::class.java == SeekBar::class.java
                        || MaxLinesChipGroup::class.java == I_2::class.java -> I_2(context, null)
                MaxLinesChipGroup::class.java == ProgressBar::class.java -> ProgressBar(context)
                MaxLinesChipGroup::class.java == Space::class.java -> Space(context)
                MaxLinesChipGroup::class.java == RecyclerView::class.java -> RecyclerView(context, null)
                MaxLinesChipGroup::class.java == View::class.java -> View(context)
                MaxLinesChipGroup::class.java == Toolbar::class.java -> Toolbar(context, null)
                // ThemedButton and ThemedSwitch receive a fixed integer even in this zero-style
                // table, so these two never see the caller's zero values.
                MaxLinesChipGroup::class.java == styledviews.ThemedButton::class.java -> styledviews.ThemedButton(context, 2130969137)
                // A SwitchCompat request is answered with compat.ThemedSwitch rather than
                // SwitchCompat itself.
                MaxLinesChipGroup::class.java == SwitchCompat::class.java -> compat.ThemedSwitch(context, 2130969861)
                // any other type is created by the generic factory
                else -> viewfactory.ViewCreator.createByClass(context, MaxLinesChipGroup::class.java)
            }
        } else {
            // Here each platform class builds itself rather than its paired class. Platform
            // widgets get the four-argument constructor with both values. The AppCompat classes,
            // RecyclerView, Toolbar, the f0_2/z_2/t_2/F_2/G_2/I_2 classes and the themed views get
            // only defStyleAttr, so defStyleRes is dropped for them.
            when {
                MaxLinesChipGroup::class.java == TextView::class.java -> TextView(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == f0_2::class.java -> f0_2(context, null, defStyleAttr)
                MaxLinesChipGroup::class.java == Button::class.java -> Button(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == ImageView::class.java -> ImageView(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == AppCompatImageView::class.java -> AppCompatImageView(context, null, defStyleAttr)
                MaxLinesChipGroup::class.java == EditText::class.java -> EditText(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == z_2::class.java -> z_2(context, null, defStyleAttr)
                MaxLinesChipGroup::class.java == Spinner::class.java -> Spinner(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == ImageButton::class.java -> ImageButton(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == AppCompatImageButton::class.java -> AppCompatImageButton(context, null, defStyleAttr)
                MaxLinesChipGroup::class.java == CheckBox::class.java -> CheckBox(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == t_2::class.java -> t_2(context, null, defStyleAttr)
                MaxLinesChipGroup::class.java == RadioButton::class.java -> RadioButton(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == F_2::class.java -> F_2(context, null, defStyleAttr)
                MaxLinesChipGroup::class.java == CheckedTextView::class.java -> CheckedTextView(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == AutoCompleteTextView::class.java -> AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == RatingBar::class.java -> RatingBar(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == G_2::class.java -> G_2(context, null, defStyleAttr)
                MaxLinesChipGroup::class.java == SeekBar::class.java -> SeekBar(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == I_2::class.java -> I_2(context, null, defStyleAttr)
                MaxLinesChipGroup::class.java == ProgressBar::class.java -> ProgressBar(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == Space::class.java -> Space(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == RecyclerView::class.java -> RecyclerView(context, null, defStyleAttr)
                MaxLinesChipGroup::class.java == Toolbar::class.java -> Toolbar(context, null, defStyleAttr)
                MaxLinesChipGroup::class.java == View::class.java -> View(context, null, defStyleAttr, defStyleRes)
                MaxLinesChipGroup::class.java == styledviews.ThemedButton::class.java -> styledviews.ThemedButton(context, defStyleAttr)
                MaxLinesChipGroup::class.java == SwitchCompat::class.java -> compat.ThemedSwitch(context, defStyleAttr)
                // ThemedView is listed only in this table and RadioGroup only in the plain one, so
                // a styled RadioGroup request and a plain ThemedView request both end in the
                // ViewCreator fallback.
                MaxLinesChipGroup::class.java == plainviews.ThemedView::class.java -> plainviews.ThemedView(context, null, defStyleAttr)
                // any other type is created by the generic factory
                else -> viewfactory.ViewCreator.createStyledByClass(MaxLinesChipGroup::class.java, context, defStyleAttr, defStyleRes)
            }
        }) as MaxLinesChipGroup
    }

    /** The name the account row calls it by: builds the view for the style pair. */
    fun create(context: Context, defStyleAttr: Int, defStyleRes: Int) = invoke(context, defStyleAttr, defStyleRes)
}
