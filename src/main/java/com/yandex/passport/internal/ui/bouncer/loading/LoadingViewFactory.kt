/*
 * Function reference that builds a Button from a context and two style integers, for callers that
 * expect a three-argument view factory. viewClass is fixed to Button, so in each when only the
 * Button branch can match. If either integer is nonzero, the first goes into the defStyleAttr slot
 * and the second into defStyleRes. If both are zero, a plain Button(c) is returned.
 */
package com.yandex.passport.internal.ui.bouncer.loading

import android.content.Context
import android.util.AttributeSet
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
import kotlin.jvm.functions.Function3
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

// Reference to createView, specialised for Button.
class LoadingViewFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Context, Int, Int, Any?> {

    /**
     * Worked case: invoke(c, 5, 0) takes the styled path and returns Button(c, null, 5, 0), while
     * invoke(c, 0, 0) skips it and returns Button(c).
     */
    override fun invoke(c: Context, attrs: Int, defStyleAttr: Int): View {
        // Both when blocks and both trailing Button casts depend on this value; switching it to
        // another class without changing the casts makes the return throw ClassCastException.
        val viewClass: Class<*> = Button::class.java
        // One nonzero integer is enough to choose the styled constructors, so a zero second value
        // still reaches them.
        if (attrs != 0 || defStyleAttr != 0) {
            // Matching is by exact class equality, so a subclass of a listed widget falls through
            // to the else branch, which calls ViewCreator.createWithStyle with Button and both
            // integers.
            return when (viewClass) {
                TextView::class.java -> TextView(c, null as AttributeSet?, attrs, defStyleAttr)
                // Branches that use three-argument constructors pass only the first integer, so
                // the second is dropped for those widget classes.
                f0_2::class.java -> f0_2(c, null as AttributeSet?, attrs)
                Button::class.java -> Button(c, null as AttributeSet?, attrs, defStyleAttr)
                ImageView::class.java -> ImageView(c, null as AttributeSet?, attrs, defStyleAttr)
                AppCompatImageView::class.java -> AppCompatImageView(c, null as AttributeSet?, attrs)
                EditText::class.java -> EditText(c, null as AttributeSet?, attrs, defStyleAttr)
                z_2::class.java -> z_2(c, null as AttributeSet?, attrs)
                Spinner::class.java -> Spinner(c, null as AttributeSet?, attrs, defStyleAttr)
                ImageButton::class.java -> ImageButton(c, null as AttributeSet?, attrs, defStyleAttr)
                AppCompatImageButton::class.java -> AppCompatImageButton(c, null as AttributeSet?, attrs)
                CheckBox::class.java -> CheckBox(c, null as AttributeSet?, attrs, defStyleAttr)
                t_2::class.java -> t_2(c, null as AttributeSet?, attrs)
                RadioButton::class.java -> RadioButton(c, null as AttributeSet?, attrs, defStyleAttr)
                F_2::class.java -> F_2(c, null as AttributeSet?, attrs)
                CheckedTextView::class.java -> CheckedTextView(c, null as AttributeSet?, attrs, defStyleAttr)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(c, null as AttributeSet?, attrs, defStyleAttr)
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(c, null as AttributeSet?, attrs, defStyleAttr)
                RatingBar::class.java -> RatingBar(c, null as AttributeSet?, attrs, defStyleAttr)
                G_2::class.java -> G_2(c, null as AttributeSet?, attrs)
                SeekBar::class.java -> SeekBar(c, null as AttributeSet?, attrs, defStyleAttr)
                I_2::class.java -> I_2(c, null as AttributeSet?, attrs)
                ProgressBar::class.java -> ProgressBar(c, null as AttributeSet?, attrs, defStyleAttr)
                Space::class.java -> Space(c, null as AttributeSet?, attrs, defStyleAttr)
                RecyclerView::class.java -> RecyclerView(c, null as AttributeSet?, attrs)
                Toolbar::class.java -> Toolbar(c, null as AttributeSet?, attrs)
                View::class.java -> View(c, null as AttributeSet?, attrs, defStyleAttr)
                // ThemedButton here, and ThemedSwitch for SwitchCompat below, take only the
                // context and the first integer, with no AttributeSet.
                ThemedButton::class.java -> ThemedButton(c, attrs)
                SwitchCompat::class.java -> ThemedSwitch(c, attrs)
                ThemedView::class.java -> ThemedView(c, null as AttributeSet?, attrs)
                else -> ViewCreator.createWithStyle(Button::class.java, c, attrs, defStyleAttr)
            } as Button
        }
        // Unstyled path, reached only when both integers are 0. Several platform classes share a
        // branch and are built as their counterpart class with a null AttributeSet; for example, a
        // TextView request yields f0_2.
        return when (viewClass) {
            TextView::class.java, f0_2::class.java -> f0_2(c, null as AttributeSet?)
            Button::class.java -> Button(c)
            ImageView::class.java, AppCompatImageView::class.java -> AppCompatImageView(c, null as AttributeSet?)
            EditText::class.java, z_2::class.java -> z_2(c, null as AttributeSet?)
            Spinner::class.java -> Spinner(c)
            ImageButton::class.java, AppCompatImageButton::class.java -> AppCompatImageButton(c, null as AttributeSet?)
            CheckBox::class.java, t_2::class.java -> t_2(c, null as AttributeSet?)
            RadioButton::class.java, F_2::class.java -> F_2(c, null as AttributeSet?)
            // RadioGroup appears only on this path, so on the styled path it would fall to
            // ViewCreator.createWithStyle.
            RadioGroup::class.java -> RadioGroup(c)
            CheckedTextView::class.java -> CheckedTextView(c)
            AutoCompleteTextView::class.java -> AutoCompleteTextView(c)
            MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(c)
            RatingBar::class.java, G_2::class.java -> G_2(c, null as AttributeSet?)
            SeekBar::class.java, I_2::class.java -> I_2(c, null as AttributeSet?)
            ProgressBar::class.java -> ProgressBar(c)
            Space::class.java -> Space(c)
            RecyclerView::class.java -> RecyclerView(c, null as AttributeSet?)
            View::class.java -> View(c)
            Toolbar::class.java -> Toolbar(c, null as AttributeSet?)
            // On this path the themed widgets get fixed nonzero attribute constants in place of
            // the zero integers the caller passed.
            ThemedButton::class.java -> ThemedButton(c, 2130969137)
            SwitchCompat::class.java -> ThemedSwitch(c, 2130969861)
            else -> ViewCreator.createDefault(c, Button::class.java)
        } as Button
    }

    companion object {

        /**
         * Single shared instance whose arguments record arity 3, ViewFactory as owner, the name
         * createView, and its JVM signature taking a Context and two ints and returning a View;
         * invoke itself reads none of them.
         */
        @JvmField
        val INSTANCE = LoadingViewFactory(
            3,
            ViewFactory::class.java,
            "createView",
            "createView(Landroid/content/Context;II)Landroid/view/View;",
            1
        )
    }
}
