/*
 * Builds a TextView through a callable object that stands for ViewFactory's createView. Callers
 * use the shared CreateViewInstance and pass three untyped arguments. The public invoke casts them
 * to a Context and two ints and hands them to the private invoke, which picks a constructor. That
 * choice runs through a chain of class tests, one chain for the case with no style and one for the
 * styled case. The target class is TextView, so the first test of each chain decides the result,
 * and no state is kept between calls.
 */
package com.yandex.passport.internal.ui.bouncer.error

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
import kotlin.jvm.internal.FunctionReferenceImpl as j_2
import plainviews.ThemedView
import styledviews.ThemedButton
import viewfactory.ViewCreator
import viewfactory.ViewFactory

/** Function reference to [ViewFactory]'s createView, specialised to build a [TextView]. */
class CreateViewFunction : j_2, Function3<Any?, Any?, Any?, Any?> {
	/**
	 * One shared instance. The arity 3 and the JVM signature, (Context, int, int) returning View,
	 * describe the three arguments that invoke expects.
	 */
	companion object {
		@JvmField
		val CreateViewInstance = CreateViewFunction(3, ViewFactory::class.java,
				"createView", "createView(Landroid/content/Context;II)Landroid/view/View;",
				1)
	}
	
	/**
	 * Hands all five values to the superclass as given, with no checks of its own.
	 */
	constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
			super(arity, owner, name, signature, flags) {
	}
	
	/**
	 * Reached through Function3. p1 must be a Context, and p2 and p3 may be any Number; a null or
	 * wrongly typed argument makes the cast throw. toInt truncates wider numbers, so a Long larger
	 * than an Int loses its high bits.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		return invoke(p1 as Context, (p2 as Number).toInt(), (p3 as Number).toInt())
	}
	
	// Without a style the AppCompat/themed substitute is created; with one, the plain class gets the style.
	private fun invoke(ctx: Context, defStyleAttr: Int, defStyleRes: Int): TextView {
		// Declared as Any so that each branch can assign a different view class; the final cast
		// narrows it back.
		val view: Any
		// Both style values zero means no style was asked for. If either is non-zero, for example
		// defStyleAttr 0 and defStyleRes 5, the styled chain below is used.
		if (defStyleAttr == 0 && defStyleRes == 0) {
			// The target class is TextView, so this test holds and an unstyled call returns an
			// AppCompatTextView built with a null AttributeSet, which means it gets no XML
			// attributes.
			if (TextView::class.java == TextView::class.java
					|| TextView::class.java == AppCompatTextView::class.java) {
				view = AppCompatTextView(ctx, null as AttributeSet?)
			} else if (TextView::class.java == Button::class.java) {
				view = Button(ctx)
			} else if (TextView::class.java == ImageView::class.java
					|| TextView::class.java == AppCompatImageView::class.java) {
				view = AppCompatImageView(ctx, null as AttributeSet?)
			} else if (TextView::class.java == EditText::class.java
					|| TextView::class.java == AppCompatEditText::class.java) {
				view = AppCompatEditText(ctx, null as AttributeSet?)
			} else if (TextView::class.java == Spinner::class.java) {
				view = Spinner(ctx)
			} else if (TextView::class.java == ImageButton::class.java
					|| TextView::class.java == AppCompatImageButton::class.java) {
				view = AppCompatImageButton(ctx, null as AttributeSet?)
			} else if (TextView::class.java == CheckBox::class.java
					|| TextView::class.java == AppCompatCheckBox::class.java) {
				view = AppCompatCheckBox(ctx, null as AttributeSet?)
			} else if (TextView::class.java == RadioButton::class.java
					|| TextView::class.java == AppCompatRadioButton::class.java) {
				view = AppCompatRadioButton(ctx, null)
			} else if (TextView::class.java == RadioGroup::class.java) {
				view = RadioGroup(ctx)
			} else if (TextView::class.java == CheckedTextView::class.java) {
				view = CheckedTextView(ctx)
			} else if (TextView::class.java == AutoCompleteTextView::class.java) {
				view = AutoCompleteTextView(ctx)
			} else if (TextView::class.java == MultiAutoCompleteTextView::class.java) {
				view = MultiAutoCompleteTextView(ctx)
			} else if (TextView::class.java == RatingBar::class.java
					|| TextView::class.java == AppCompatRatingBar::class.java) {
				view = AppCompatRatingBar(ctx, null as AttributeSet?)
			} else if (TextView::class.java == SeekBar::class.java
					|| TextView::class.java == AppCompatSeekBar::class.java) {
				view = AppCompatSeekBar(ctx, null)
			} else if (TextView::class.java == ProgressBar::class.java) {
				view = ProgressBar(ctx)
			} else if (TextView::class.java == Space::class.java) {
				view = Space(ctx)
			} else if (TextView::class.java == RecyclerView::class.java) {
				view = RecyclerView(ctx, null)
			} else if (TextView::class.java == View::class.java) {
				view = View(ctx)
			} else if (TextView::class.java == Toolbar::class.java) {
				view = Toolbar(ctx, null)
			} else if (TextView::class.java == ThemedButton::class.java) {
				// Without a style, these themed classes receive a fixed attribute id in the
				// argument position that the styled chain fills with defStyleAttr.
				view = ThemedButton(ctx, 2130969137)
			} else if (TextView::class.java == SwitchCompat::class.java) {
				view = ThemedSwitch(ctx, 2130969861)
			} else {
				// Any class not listed is created by ViewCreator.instantiateView from the context
				// and the class alone.
				view = ViewCreator.instantiateView(ctx, TextView::class.java)
			}
		} else if (TextView::class.java == TextView::class.java) {
			// Both style values reach the constructor. The AttributeSet is null, so every
			// attribute comes from the style or the theme.
			view = TextView(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == AppCompatTextView::class.java) {
			// The AppCompat classes in this chain take no defStyleRes parameter, so for them only
			// defStyleAttr takes effect and defStyleRes is dropped.
			view = AppCompatTextView(ctx, null as AttributeSet?, defStyleAttr)
		} else if (TextView::class.java == Button::class.java) {
			view = Button(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == ImageView::class.java) {
			view = ImageView(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == AppCompatImageView::class.java) {
			view = AppCompatImageView(ctx, null as AttributeSet?, defStyleAttr)
		} else if (TextView::class.java == EditText::class.java) {
			view = EditText(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == AppCompatEditText::class.java) {
			view = AppCompatEditText(ctx, null as AttributeSet?, defStyleAttr)
		} else if (TextView::class.java == Spinner::class.java) {
			view = Spinner(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == ImageButton::class.java) {
			view = ImageButton(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == AppCompatImageButton::class.java) {
			view = AppCompatImageButton(ctx, null as AttributeSet?, defStyleAttr)
		} else if (TextView::class.java == CheckBox::class.java) {
			view = CheckBox(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == AppCompatCheckBox::class.java) {
			view = AppCompatCheckBox(ctx, null as AttributeSet?, defStyleAttr)
		} else if (TextView::class.java == RadioButton::class.java) {
			view = RadioButton(ctx, null, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == AppCompatRadioButton::class.java) {
			view = AppCompatRadioButton(ctx, null, defStyleAttr)
		} else if (TextView::class.java == CheckedTextView::class.java) {
			view = CheckedTextView(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == AutoCompleteTextView::class.java) {
			view = AutoCompleteTextView(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == MultiAutoCompleteTextView::class.java) {
			view = MultiAutoCompleteTextView(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == RatingBar::class.java) {
			view = RatingBar(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == AppCompatRatingBar::class.java) {
			view = AppCompatRatingBar(ctx, null as AttributeSet?, defStyleAttr)
		} else if (TextView::class.java == SeekBar::class.java) {
			view = SeekBar(ctx, null, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == AppCompatSeekBar::class.java) {
			view = AppCompatSeekBar(ctx, null, defStyleAttr)
		} else if (TextView::class.java == ProgressBar::class.java) {
			view = ProgressBar(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == Space::class.java) {
			view = Space(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == RecyclerView::class.java) {
			view = RecyclerView(ctx, null, defStyleAttr)
		} else if (TextView::class.java == Toolbar::class.java) {
			view = Toolbar(ctx, null, defStyleAttr)
		} else if (TextView::class.java == View::class.java) {
			view = View(ctx, null as AttributeSet?, defStyleAttr, defStyleRes)
		} else if (TextView::class.java == ThemedButton::class.java) {
			// ThemedButton and ThemedSwitch likewise get only defStyleAttr. A SwitchCompat target
			// is built as a ThemedSwitch.
			view = ThemedButton(ctx, defStyleAttr)
		} else if (TextView::class.java == SwitchCompat::class.java) {
			view = ThemedSwitch(ctx, defStyleAttr)
		} else if (TextView::class.java == ThemedView::class.java) {
			view = ThemedView(ctx, null, defStyleAttr)
		} else {
			// Unlisted classes go to ViewCreator.instantiateStyledView with both style values.
			view = ViewCreator.instantiateStyledView(TextView::class.java, ctx, defStyleAttr, defStyleRes)
		}
		
		// The cast holds for the TextView and AppCompatTextView results that the first tests
		// produce.
		return view as TextView
	}
}
