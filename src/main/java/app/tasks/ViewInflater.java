/*
 * Creates views during inflation. Overridable factory methods return AppCompat widgets, and
 * createViewByName loads any other View class by name with an optional package prefix. It caches
 * that class's two-argument constructor in a map shared by all instances.
 */
package app.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Constructor;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

public class ViewInflater {
    public static final Class[] constructorSignature = {Context.class, AttributeSet.class};
    public static final int[] onClickAttrs = {android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttrs = {android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttrs = {android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusAttrs = {android.R.attr.screenReaderFocusable};
    public static final String[] widgetPrefixes = {"android.widget.", "android.view.", "android.webkit."};
    public static final SimpleArrayMap constructorCache = new SimpleArrayMap();
    /**
     * createViewByName passes this array unchanged and never fills it, so its two slots must
     * already hold the context and attributes.
     */
    public final Object[] constructorArgs = new Object[2];

    public AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }

    public AppCompatButton createButton(Context context, AttributeSet attributeSet) {
        // The third argument is the default style attribute.
        return new AppCompatButton(context, attributeSet, 2130968742);
    }

    public AppCompatImageView createImageView(Context context, AttributeSet attributeSet) {
        return new AppCompatImageView(context, attributeSet);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new AppCompatCheckBox(context, attributeSet);
    }

    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attributeSet) {
        return new AppCompatRadioButton(context, attributeSet);
    }

    public final View createViewByName(Context context, String str, String str2) {
        // The cache key is the bare name, so the same name under a different prefix reuses the
        // constructor found first.
        Constructor constructor = (Constructor) constructorCache.get(str);
        try {
            if (constructor == null) {
                // The prefix is joined directly, so android.widget. and TextView load
                // android.widget.TextView. false skips static initialisation, and asSubclass
                // rejects a non-View class.
                Class aSubclass = Class.forName(str2 != null ? str2 + str : str, false, context.getClassLoader()).asSubclass(View.class);
                constructor = aSubclass.getConstructor(constructorSignature);
                // Only successful lookups are cached, so a failing name is looked up again on each
                // call.
                constructorCache.put(str, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
