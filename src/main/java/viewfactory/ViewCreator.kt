/*
 * Builds views by class for the layout DSL. createView is the main path: with no style at all it
 * maps a few platform widgets to their AppCompat forms and two themed widgets to their own
 * constructors, with a style it hands the themed widgets only the style attribute, and every other
 * class goes through reflection. The reflective pair createDefault and createStyled each try one
 * constructor shape and fall back to a shorter one. All the companion and top-level aliases
 * forward to that pair, so they skip the AppCompat mapping.
 */
package viewfactory

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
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
import compat.ThemedSwitch
import styledviews.ThemedButton

/**
 * Builds the views of the layout DSL. A screen part that makes its own views is a ViewCreator
 * too; the companion builds any view class by its constructors when no factory branch knows it.
 */
interface ViewCreator {
    companion object {
        /** The class's (Context) constructor, else its (Context, AttributeSet) one. */
        @JvmStatic
        fun <V : View> createDefault(context: Context, viewClass: Class<V>): V =
            try {
                // getConstructor sees only public constructors; a constructor that throws surfaces
                // as InvocationTargetException, which this catch does not take.
                viewClass.getConstructor(Context::class.java).newInstance(context)
            } catch (e: NoSuchMethodException) {
                // The attribute set is null, as for a view built in code; a class with neither
                // shape throws NoSuchMethodException to the caller.
                viewClass.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(context, null)
            }

        /** The class's (Context, AttributeSet, int, int) constructor, else its (Context, AttributeSet, int) one. */
        @JvmStatic
        fun <V : View> createStyled(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
            try {
                // javaPrimitiveType is int.class, so only constructors declaring primitive int
                // parameters match, not Integer ones.
                viewClass.getConstructor(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .newInstance(context, null, defStyleAttr, defStyleRes)
            } catch (e: NoSuchMethodException) {
                // The three-argument fallback drops defStyleRes, so a style resource takes effect
                // only for classes that have the four-argument constructor.
                viewClass.getConstructor(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType)
                    .newInstance(context, null, defStyleAttr)
            }

        /**
         * A view of the given class: without a style the platform widgets come as their AppCompat
         * versions; with one, the styled constructors run.
         */
        @JvmStatic
        fun <V : View> createView(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V {
            // Both values must be zero for the unstyled branch: defStyleAttr 0 with a nonzero
            // defStyleRes still goes to the styled branch.
            val view: View = if (defStyleAttr == 0 && defStyleRes == 0) {
                // when compares Class objects by equality, so only the exact listed classes match;
                // a subclass such as a custom TextView falls to the reflective branch.
                when (viewClass) {
                    TextView::class.java -> AppCompatTextView(context, null)
                    EditText::class.java -> AppCompatEditText(context, null)
                    ImageView::class.java -> AppCompatImageView(context, null)
                    ImageButton::class.java -> AppCompatImageButton(context, null)
                    CheckBox::class.java -> AppCompatCheckBox(context, null)
                    RadioButton::class.java -> AppCompatRadioButton(context, null)
                    RatingBar::class.java -> AppCompatRatingBar(context, null)
                    SeekBar::class.java -> AppCompatSeekBar(context, null)
                    // Button is built as the platform class, not swapped for an AppCompat form.
                    Button::class.java -> Button(context)
                    // Without a caller style, ThemedButton gets the Material button style
                    // attribute and the switch the AppCompat switch style attribute as their
                    // defaults.
                    ThemedButton::class.java -> ThemedButton(context, com.google.android.material.R.attr.materialButtonStyle)
                    SwitchCompat::class.java -> ThemedSwitch(context, androidx.appcompat.R.attr.switchStyle)
                    else -> createDefault(context, viewClass)
                }
            } else {
                // Here the two themed widgets receive only defStyleAttr; for example
                // createView(SwitchCompat::class.java, ctx, 0, someStyle) builds ThemedSwitch(ctx,
                // 0), and the style resource is not passed on.
                when (viewClass) {
                    ThemedButton::class.java -> ThemedButton(context, defStyleAttr)
                    SwitchCompat::class.java -> ThemedSwitch(context, defStyleAttr)
                    else -> createStyled(viewClass, context, defStyleAttr, defStyleRes)
                }
            }
            // cast checks the built view against the requested class, so a branch whose result is
            // not a V fails here with ClassCastException.
            return viewClass.cast(view)!!
        }

        // The same two builders under the names the view factories call them by.
        @JvmStatic fun <V : View> create(context: Context, viewClass: Class<V>): V = createDefault(context, viewClass)
        /**
         * Like create, these go straight to reflection: asking for TextView yields a plain
         * TextView, not the AppCompatTextView that createView would build.
         */
        @JvmStatic fun <V : View> createByClass(context: Context, viewClass: Class<V>): V = createDefault(context, viewClass)
        @JvmStatic fun <V : View> createDefaultView(context: Context, viewClass: Class<V>): V = createDefault(context, viewClass)
        @JvmStatic fun <V : View> instantiate(context: Context, viewClass: Class<V>): V = createDefault(context, viewClass)
        @JvmStatic fun <V : View> instantiateView(context: Context, viewClass: Class<V>): V = createDefault(context, viewClass)
        @JvmStatic fun <V : View> newInstance(context: Context, viewClass: Class<V>): V = createDefault(context, viewClass)
        @JvmStatic fun <V : View> newView(context: Context, viewClass: Class<V>): V = createDefault(context, viewClass)
        /**
         * The styled aliases likewise bypass createView: for SwitchCompat they build a
         * SwitchCompat by reflection instead of a ThemedSwitch.
         */
        @JvmStatic fun <V : View> createStyledByClass(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
            createStyled(viewClass, context, defStyleAttr, defStyleRes)
        @JvmStatic fun <V : View> createStyledView(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
            createStyled(viewClass, context, defStyleAttr, defStyleRes)
        @JvmStatic fun <V : View> createWithStyle(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
            createStyled(viewClass, context, defStyleAttr, defStyleRes)
        @JvmStatic fun <V : View> instantiateStyled(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
            createStyled(viewClass, context, defStyleAttr, defStyleRes)
        @JvmStatic fun <V : View> instantiateStyledView(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
            createStyled(viewClass, context, defStyleAttr, defStyleRes)
        @JvmStatic fun <V : View> newStyledInstance(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
            createStyled(viewClass, context, defStyleAttr, defStyleRes)
        @JvmStatic fun <V : View> newStyledView(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
            createStyled(viewClass, context, defStyleAttr, defStyleRes)
    }
}

/** A view of type V, built as ViewCreator.createView builds it. */
inline fun <reified V : View> createView(context: Context, defStyleAttr: Int = 0, defStyleRes: Int = 0): V =
    ViewCreator.createView(V::class.java, context, defStyleAttr, defStyleRes)

/**
 * These top-level forms forward to the same reflective pair without the AppCompat mapping; Java
 * sees them as static methods of ViewCreatorKt.
 */
fun <V : View> instantiateView(context: Context, viewClass: Class<V>): V = ViewCreator.createDefault(context, viewClass)
fun <V : View> createViewWithoutAttrs(context: Context, viewClass: Class<V>): V = ViewCreator.createDefault(context, viewClass)
fun <V : View> instantiateStyledView(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
    ViewCreator.createStyled(viewClass, context, defStyleAttr, defStyleRes)
fun <V : View> createViewWithAttrs(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
    ViewCreator.createStyled(viewClass, context, defStyleAttr, defStyleRes)
