package viewfactory;

import android.content.Context;

/** The application context the account SDK's views are built with, set once at process start. */
public final class ViewFactory {
    public static Context baseUrlDispatcher;

    private ViewFactory() {}
}
