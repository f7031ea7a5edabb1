/*
 * Builds a ThemedView through the same createView function reference as CreateViewFunction2, with
 * the same class-to-constructor mapping written as two when expressions. invoke picks the unstyled
 * when if both ints are zero and the styled when otherwise, then casts whatever the chosen arm
 * returns to ThemedView. Because the class is fixed to ThemedView, (ctx, 0, 0) reaches
 * ViewCreator.instantiate and every other pair reaches ThemedView(ctx, null, p1).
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
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import compat.ThemedSwitch
import kotlin.jvm.internal.FunctionReferenceImpl
import app.listeners.F_2
import app.listeners.G_2
import app.listeners.I_2
import app.listeners.f0_2
import app.listeners.t_2
import app.listeners.z_2
import plainviews.ThemedView
import styledviews.ThemedButton
import viewfactory.ViewCreator
import viewfactory.ViewFactory

// Reference to createView with the view type fixed to ThemedView; only the matching branch is reachable.
object CreateViewFunctionAlt : FunctionReferenceImpl(
    3,
    ViewFactory::class.java,
    "createView",
    "createView(Landroid/content/Context;II)Landroid/view/View;",
    1
),
    Function3<Context, Int, Int, Any?> {
    /**
     * The arms match CreateViewFunction2 one for one, so the two objects build the same view for
     * the same arguments only while they are kept identical.
     */
    override operator fun invoke(p0: Context, p1: Int, p2: Int): ThemedView {
        val viewClass: Class<*> = ThemedView::class.java
        // The pair p1 = 0, p2 = 0 is the only one that selects the unstyled arms; (ctx, 0, 4)
        // already takes the styled when.
        return if (p1 == 0 && p2 == 0) {
            // A when without a subject tests its conditions from top to bottom and takes the first
            // true one. With exact Class equality at most one condition can hold, and for
            // ThemedView none does, so the else arm runs.
            when {
                viewClass == TextView::class.java || viewClass == f0_2::class.java -> f0_2(p0, null)
                viewClass == Button::class.java -> Button(p0)
                // ImageView and AppCompatImageView requests both yield an AppCompatImageView;
                // ImageButton below is handled the same way with AppCompatImageButton.
                viewClass == ImageView::class.java || viewClass == AppCompatImageView::class.java -> AppCompatImageView(p0, null)
                viewClass == EditText::class.java || viewClass == z_2::class.java -> z_2(p0, null)
                viewClass == Spinner::class.java -> Spinner(p0)
                viewClass == ImageButton::class.java || viewClass == AppCompatImageButton::class.java -> AppCompatImageButton(p0, null)
                viewClass == CheckBox::class.java || viewClass == t_2::class.java -> t_2(p0, null)
                viewClass == RadioButton::class.java || viewClass == F_2::class.java -> F_2(p0, null)
                // RadioGroup appears only in this when; a styled RadioGroup request falls through
                // to instantiateStyled.
                viewClass == RadioGroup::class.java -> RadioGroup(p0)
                viewClass == CheckedTextView::class.java -> CheckedTextView(p0)
                viewClass == AutoCompleteTextView::class.java -> AutoCompleteTextView(p0)
                viewClass == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(p0)
                viewClass == RatingBar::class.java || viewClass == G_2::class.java -> G_2(p0, null)
                viewClass == SeekBar::class.java || viewClass == I_2::class.java -> I_2(p0, null)
                viewClass == ProgressBar::class.java -> ProgressBar(p0)
                viewClass == Space::class.java -> Space(p0)
                viewClass == RecyclerView::class.java -> RecyclerView(p0, null)
                // View is checked before Toolbar here and after it in the styled when; with exact
                // class equality the order has no effect.
                viewClass == View::class.java -> View(p0)
                viewClass == Toolbar::class.java -> Toolbar(p0, null)
                // The fixed integer given to ThemedButton and ThemedSwitch takes the place of p1,
                // which is zero on this path.
                viewClass == ThemedButton::class.java -> ThemedButton(p0, 2130969137)
                viewClass == SwitchCompat::class.java -> ThemedSwitch(p0, 2130969861)
                else -> ViewCreator.instantiate(p0, ThemedView::class.java)
            } as ThemedView
        } else {
            when {
                // In the styled when, TextView gets the four-argument constructor with both ints,
                // while f0_2 on the next arm receives only p1; the other paired classes are split
                // the same way.
                viewClass == TextView::class.java -> TextView(p0, null, p1, p2)
                viewClass == f0_2::class.java -> f0_2(p0, null, p1)
                viewClass == Button::class.java -> Button(p0, null, p1, p2)
                viewClass == ImageView::class.java -> ImageView(p0, null, p1, p2)
                viewClass == AppCompatImageView::class.java -> AppCompatImageView(p0, null, p1)
                viewClass == EditText::class.java -> EditText(p0, null, p1, p2)
                viewClass == z_2::class.java -> z_2(p0, null, p1)
                viewClass == Spinner::class.java -> Spinner(p0, null, p1, p2)
                viewClass == ImageButton::class.java -> ImageButton(p0, null, p1, p2)
                viewClass == AppCompatImageButton::class.java -> AppCompatImageButton(p0, null, p1)
                viewClass == CheckBox::class.java -> CheckBox(p0, null, p1, p2)
                viewClass == t_2::class.java -> t_2(p0, null, p1)
                viewClass == RadioButton::class.java -> RadioButton(p0, null, p1, p2)
                viewClass == F_2::class.java -> F_2(p0, null, p1)
                viewClass == CheckedTextView::class.java -> CheckedTextView(p0, null, p1, p2)
                viewClass == AutoCompleteTextView::class.java -> AutoCompleteTextView(p0, null, p1, p2)
                viewClass == MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(p0, null, p1, p2)
                viewClass == RatingBar::class.java -> RatingBar(p0, null, p1, p2)
                viewClass == G_2::class.java -> G_2(p0, null, p1)
                viewClass == SeekBar::class.java -> SeekBar(p0, null, p1, p2)
                viewClass == I_2::class.java -> I_2(p0, null, p1)
                viewClass == ProgressBar::class.java -> ProgressBar(p0, null, p1, p2)
                viewClass == Space::class.java -> Space(p0, null, p1, p2)
                viewClass == RecyclerView::class.java -> RecyclerView(p0, null, p1)
                viewClass == Toolbar::class.java -> Toolbar(p0, null, p1)
                viewClass == View::class.java -> View(p0, null, p1, p2)
                // ThemedButton and ThemedSwitch receive the caller's p1 here, and p2 is dropped.
                viewClass == ThemedButton::class.java -> ThemedButton(p0, p1)
                viewClass == SwitchCompat::class.java -> ThemedSwitch(p0, p1)
                // The arm reached for ThemedView on every non-zero pair; (ctx, 2, 0) yields
                // ThemedView(ctx, null, 2), and p2 is not used.
                viewClass == ThemedView::class.java -> ThemedView(p0, null, p1)
                else -> ViewCreator.instantiateStyled(
                    ThemedView::class.java,
                    p0,
                    p1,
                    p2
                )
            } as ThemedView
        }
    }
}
