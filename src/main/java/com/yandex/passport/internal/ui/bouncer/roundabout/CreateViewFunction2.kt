/*
 * Builds a ThemedView through a function reference to ViewFactory's createView(Context, int, int),
 * by comparing a fixed target class against a list of widget classes. Its one method, invoke,
 * takes a Context and two ints. When both ints are zero it uses constructors without style
 * arguments; otherwise it uses constructors that receive them. With the target class fixed to
 * ThemedView, a zero pair reaches ViewCreator.instantiate, any other pair reaches the ThemedView
 * constructor, and either result is cast to ThemedView.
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
object CreateViewFunction2 : FunctionReferenceImpl(
    3,
    ViewFactory::class.java,
    "createView",
    "createView(Landroid/content/Context;II)Landroid/view/View;",
    1
),
    Function3<Context, Int, Int, Any?> {
    /**
     * Returns ThemedView, a narrower type than the Any? declared by Function3, so a caller holding
     * this object gets the view without a cast. The final as ThemedView throws ClassCastException
     * if a branch yields any other type.
     */
    override operator fun invoke(p0: Context, p1: Int, p2: Int): ThemedView {
        // Class equality here is exact, so a subclass never matches its parent's branch, and the
        // order of the checks does not change which branch is taken.
        val viewClass: Class<*> = ThemedView::class.java
        // Both ints must be zero for the unstyled chain. For example, (ctx, 0, 7) takes the styled
        // chain and ends in ThemedView(ctx, null, 0), because p2 is not passed to that
        // constructor.
        return if (p1 == 0 && p2 == 0) {
            (if (viewClass == TextView::class.java || viewClass == f0_2::class.java) {
                // TextView and f0_2 share one branch here, while the styled chain splits them so
                // that TextView gets both style ints and f0_2 gets only p1.
                f0_2(p0, null)
            } else if (viewClass == Button::class.java) {
                Button(p0)
            } else if (viewClass == ImageView::class.java || viewClass == AppCompatImageView::class.java) {
                AppCompatImageView(p0, null)
            } else if (viewClass == EditText::class.java || viewClass == z_2::class.java) {
                z_2(p0, null)
            } else if (viewClass == Spinner::class.java) {
                Spinner(p0)
            } else if (viewClass == ImageButton::class.java || viewClass == AppCompatImageButton::class.java) {
                AppCompatImageButton(p0, null)
            } else if (viewClass == CheckBox::class.java || viewClass == t_2::class.java) {
                t_2(p0, null)
            } else if (viewClass == RadioButton::class.java || viewClass == F_2::class.java) {
                F_2(p0, null)
            } else if (viewClass == RadioGroup::class.java) {
                RadioGroup(p0)
            } else if (viewClass == CheckedTextView::class.java) {
                CheckedTextView(p0)
            } else if (viewClass == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(p0)
            } else if (viewClass == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(p0)
            } else if (viewClass == RatingBar::class.java || viewClass == G_2::class.java) {
                G_2(p0, null)
            } else if (viewClass == SeekBar::class.java || viewClass == I_2::class.java) {
                I_2(p0, null)
            } else if (viewClass == ProgressBar::class.java) {
                ProgressBar(p0)
            } else if (viewClass == Space::class.java) {
                Space(p0)
            } else if (viewClass == RecyclerView::class.java) {
                RecyclerView(p0, null)
            } else if (viewClass == View::class.java) {
                View(p0)
            } else if (viewClass == Toolbar::class.java) {
                Toolbar(p0, null)
            } else if (viewClass == ThemedButton::class.java) {
                // ThemedButton, and the ThemedSwitch built for a SwitchCompat request, receive a
                // fixed integer here in place of the caller's p1, which is zero on this path.
                ThemedButton(p0, 2130969137)
            } else if (viewClass == SwitchCompat::class.java) {
                // A SwitchCompat request is answered with a ThemedSwitch, not a SwitchCompat.
                ThemedSwitch(p0, 2130969861)
            } else {
                // Reached for ThemedView and for any class not listed; the class object is handed
                // to ViewCreator along with the context.
                ViewCreator.instantiate(p0, ThemedView::class.java)
            }) as ThemedView
        } else {
            (if (viewClass == TextView::class.java) {
                // Platform widgets in this chain get the four-argument constructor with p1 and p2,
                // while the AppCompat, RecyclerView, Toolbar and app-level classes get only p1.
                TextView(p0, null, p1, p2)
            } else if (viewClass == f0_2::class.java) {
                f0_2(p0, null, p1)
            } else if (viewClass == Button::class.java) {
                Button(p0, null, p1, p2)
            } else if (viewClass == ImageView::class.java) {
                ImageView(p0, null, p1, p2)
            } else if (viewClass == AppCompatImageView::class.java) {
                AppCompatImageView(p0, null, p1)
            } else if (viewClass == EditText::class.java) {
                EditText(p0, null, p1, p2)
            } else if (viewClass == z_2::class.java) {
                z_2(p0, null, p1)
            } else if (viewClass == Spinner::class.java) {
                Spinner(p0, null, p1, p2)
            } else if (viewClass == ImageButton::class.java) {
                ImageButton(p0, null, p1, p2)
            } else if (viewClass == AppCompatImageButton::class.java) {
                AppCompatImageButton(p0, null, p1)
            } else if (viewClass == CheckBox::class.java) {
                CheckBox(p0, null, p1, p2)
            } else if (viewClass == t_2::class.java) {
                t_2(p0, null, p1)
            } else if (viewClass == RadioButton::class.java) {
                RadioButton(p0, null, p1, p2)
            } else if (viewClass == F_2::class.java) {
                F_2(p0, null, p1)
            } else if (viewClass == CheckedTextView::class.java) {
                CheckedTextView(p0, null, p1, p2)
            } else if (viewClass == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(p0, null, p1, p2)
            } else if (viewClass == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(p0, null, p1, p2)
            } else if (viewClass == RatingBar::class.java) {
                RatingBar(p0, null, p1, p2)
            } else if (viewClass == G_2::class.java) {
                G_2(p0, null, p1)
            } else if (viewClass == SeekBar::class.java) {
                SeekBar(p0, null, p1, p2)
            } else if (viewClass == I_2::class.java) {
                I_2(p0, null, p1)
            } else if (viewClass == ProgressBar::class.java) {
                ProgressBar(p0, null, p1, p2)
            } else if (viewClass == Space::class.java) {
                Space(p0, null, p1, p2)
            } else if (viewClass == RecyclerView::class.java) {
                RecyclerView(p0, null, p1)
            } else if (viewClass == Toolbar::class.java) {
                Toolbar(p0, null, p1)
            } else if (viewClass == View::class.java) {
                View(p0, null, p1, p2)
            } else if (viewClass == ThemedButton::class.java) {
                ThemedButton(p0, p1)
            } else if (viewClass == SwitchCompat::class.java) {
                ThemedSwitch(p0, p1)
            } else if (viewClass == ThemedView::class.java) {
                // The branch taken for ThemedView whenever p1 or p2 is non-zero; for instance,
                // (ctx, 3, 9) yields ThemedView(ctx, null, 3).
                ThemedView(p0, null, p1)
            } else {
                // RadioGroup has no branch in this chain, so a styled RadioGroup request lands
                // here together with the other unlisted classes.
                ViewCreator.instantiateStyled(ThemedView::class.java, p0, p1, p2)
            }) as ThemedView
        }
    }
}
