/*
 * Builds the avatar ImageView for a style-attribute and style-resource pair by sending a target
 * class through one of two chains of exact class tests. When both style values are zero,
 * constructors without a style are used. Any other pair uses constructors that receive the style
 * values, and a class that matches no test goes to ViewCreator. The result is cast to ImageView,
 * and create forwards its arguments straight to invoke.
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
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import app.listeners.F_2
import app.listeners.G_2
import app.listeners.I_2
import app.listeners.f0_2
import app.listeners.t_2
import app.listeners.z_2
import compat.ThemedSwitch
import plainviews.ThemedView
import styledviews.ThemedButton
import viewfactory.ViewCreator

/**
 * A stateless singleton, usable as a (Context, Int, Int) -> ImageView function value or through
 * create.
 */
object AvatarViewFactory : (Context, Int, Int) -> ImageView {
    /**
     * The chain is picked only from the style values: (ctx, 0, 0) goes to the plain chain, while
     * (ctx, 0, res) with a nonzero res goes to the styled one.
     */
    @Suppress("FunctionName", "LocalVariableName")
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): ImageView {
        // With ImageView fixed here, every call resolves to the ImageView arm of whichever chain
        // runs.
        val viewClass: Class<*> = ImageView::class.java
        // Without a style the plain constructors are used
        return (if (defStyleAttr == 0 && defStyleRes == 0) {
            // Class equality, not isAssignableFrom, decides each arm, so the first exact match
            // wins and a subclass is never caught by its parent's test.
            if (viewClass == TextView::class.java || viewClass == f0_2::class.java ) {
                f0_2(context, null)
            } else if (viewClass == Button::class.java ) {
                Button(context)
            } else if (viewClass == ImageView::class.java || viewClass == AppCompatImageView::class.java ) {
                // ImageView shares this arm with AppCompatImageView, so (ctx, 0, 0) yields
                // AppCompatImageView(ctx, null), an ImageView subclass, and the final cast holds.
                AppCompatImageView(context, null)
            } else if (viewClass == EditText::class.java || viewClass == z_2::class.java ) {
                z_2(context, null)
            } else if (viewClass == Spinner::class.java ) {
                Spinner(context)
            } else if (viewClass == ImageButton::class.java || viewClass == AppCompatImageButton::class.java ) {
                AppCompatImageButton(context, null)
            } else if (viewClass == CheckBox::class.java || viewClass == t_2::class.java ) {
                t_2(context, null)
            } else if (viewClass == RadioButton::class.java || viewClass == F_2::class.java ) {
                F_2(context, null)
            } else if (viewClass == RadioGroup::class.java ) {
                RadioGroup(context)
            } else if (viewClass == CheckedTextView::class.java ) {
                CheckedTextView(context)
            } else if (viewClass == AutoCompleteTextView::class.java ) {
                AutoCompleteTextView(context)
            } else if (viewClass == MultiAutoCompleteTextView::class.java ) {
                MultiAutoCompleteTextView(context)
            } else if (viewClass == RatingBar::class.java || viewClass == G_2::class.java ) {
                G_2(context, null)
            } else if (viewClass == SeekBar::class.java || viewClass == I_2::class.java ) {
                I_2(context, null)
            } else if (viewClass == ProgressBar::class.java ) {
                ProgressBar(context)
            } else if (viewClass == Space::class.java ) {
                Space(context)
            } else if (viewClass == RecyclerView::class.java ) {
                RecyclerView(context, null)
            } else if (viewClass == View::class.java ) {
                View(context)
            } else if (viewClass == Toolbar::class.java ) {
                Toolbar(context, null)
            } else if (viewClass == ThemedButton::class.java ) {
                // default style attribute
                ThemedButton(context, 2130969137)
            } else if (viewClass == androidx.appcompat.widget.SwitchCompat::class.java ) {
                // default style attribute
                ThemedSwitch(context, 2130969861)
            } else {
                // Used only when no class matches; it receives the context and the ImageView
                // class, without style values.
                ViewCreator.instantiate(context, ImageView::class.java)
            }
        } else {
            // Taken when at least one style value is nonzero.
            if (viewClass == TextView::class.java) {
                TextView(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == f0_2::class.java) {
                f0_2(context, null, defStyleAttr )
            } else if (viewClass == Button::class.java) {
                Button(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == ImageView::class.java) {
                // The styled ImageView arm: (ctx, attr, res) builds the framework ImageView(ctx,
                // null, attr, res) rather than the AppCompat class the plain chain builds.
                ImageView(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == AppCompatImageView::class.java) {
                // The AppCompat and app.listeners widgets get only defStyleAttr here, so a nonzero
                // defStyleRes never reaches them.
                AppCompatImageView(context, null, defStyleAttr )
            } else if (viewClass == EditText::class.java) {
                EditText(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == z_2::class.java) {
                z_2(context, null, defStyleAttr )
            } else if (viewClass == Spinner::class.java) {
                Spinner(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == ImageButton::class.java) {
                ImageButton(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == AppCompatImageButton::class.java) {
                AppCompatImageButton(context, null, defStyleAttr )
            } else if (viewClass == CheckBox::class.java) {
                CheckBox(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == t_2::class.java) {
                t_2(context, null, defStyleAttr )
            } else if (viewClass == RadioButton::class.java) {
                RadioButton(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == F_2::class.java) {
                F_2(context, null, defStyleAttr )
            } else if (viewClass == CheckedTextView::class.java) {
                CheckedTextView(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == RatingBar::class.java) {
                RatingBar(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == G_2::class.java) {
                G_2(context, null, defStyleAttr )
            } else if (viewClass == SeekBar::class.java) {
                SeekBar(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == I_2::class.java) {
                I_2(context, null, defStyleAttr )
            } else if (viewClass == ProgressBar::class.java) {
                ProgressBar(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == Space::class.java) {
                Space(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == RecyclerView::class.java) {
                RecyclerView(context, null, defStyleAttr )
            } else if (viewClass == Toolbar::class.java) {
                Toolbar(context, null, defStyleAttr )
            } else if (viewClass == View::class.java) {
                View(context, null, defStyleAttr , defStyleRes )
            } else if (viewClass == ThemedButton::class.java) {
                // Takes the caller's defStyleAttr, where the plain chain supplies a fixed
                // attribute of its own.
                ThemedButton(context, defStyleAttr)
            } else if (viewClass == androidx.appcompat.widget.SwitchCompat::class.java) {
                ThemedSwitch(context, defStyleAttr)
            } else if (viewClass == ThemedView::class.java) {
                // ThemedView is tested only in this chain.
                ThemedView(context, null, defStyleAttr)
            } else {
                // Last resort for unmatched classes, passing both style values. Whatever comes
                // back is cast to ImageView, and an object that is not an ImageView throws
                // ClassCastException.
                ViewCreator.instantiateStyled(
                    ImageView::class.java,
                    context,
                    defStyleAttr,
                    defStyleRes
                )
            }
        }) as ImageView
    }

    /** The name the account row calls it by: builds the view for the style pair. */
    fun create(context: Context, defStyleAttr: Int, defStyleRes: Int) = invoke(context, defStyleAttr, defStyleRes)
}
