package viewfactory;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The application context the account SDK's views are built with, set once at process start; and
 * a screen part written in the layout DSL: createView builds its root once, when first asked.
 */
public abstract class ViewFactory implements ViewHolder {
    public static Context baseUrlDispatcher;

    public final Context context;
    private View root;

    public ViewFactory(Context context) {
        this.context = context;
    }

    public abstract View createView(ViewFactory viewFactory);

    @Override
    public final View getRoot() {
        if (root == null) {
            root = createView(this);
        }
        return root;
    }

    /** The application context set at process start. */
    public static Context appContext() {
        return baseUrlDispatcher;
    }

    /** The context views are built with: the application's. */
    public static Context currentContext() {
        return baseUrlDispatcher;
    }

    /** The value the supplier gives. */
    public static <T> T request(Function0<? extends T> supplier) {
        return supplier.invoke();
    }

    public static <V extends View> V createView(Context context, Class<V> viewClass) {
        return ViewCreator.createDefault(context, viewClass);
    }

    public static <V extends View> V createView(Class<V> viewClass, Context context, int defStyleAttr, int defStyleRes) {
        return ViewCreator.createStyled(viewClass, context, defStyleAttr, defStyleRes);
    }

    public static <V extends View> V instantiateDefault(Context context, Class<V> viewClass) {
        return ViewCreator.createDefault(context, viewClass);
    }

    public static <V extends View> V instantiateStyled(Class<V> viewClass, Context context, int defStyleAttr, int defStyleRes) {
        return ViewCreator.createStyled(viewClass, context, defStyleAttr, defStyleRes);
    }
}
