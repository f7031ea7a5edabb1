/*
 * Dumps view trees as text. dumpView writes one line per view: its class, identity hash, absolute
 * bounds, the resource id's entry name, optional visibility and enabled flags, the tag written by
 * AppUtils, and the URL of a web view. It then walks into the view's children with a deeper
 * prefix. WindowRoots finds the process's window root views by reflection and pairs each with its
 * layout params. ExtraDumper ends the dump by flushing the writer.
 */
package app.debug;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.payment.AppUtils;

/** Writes the window view trees for "dumpsys activity ... e2e" (AppUtils.dumpViewHierarchy). */
public final class ViewHierarchyDumper {
    public static ViewHierarchyDumper instance;

    public final WindowRoots windowRoots = new WindowRoots();
    public final ExtraDumper extraDumper = new ExtraDumper();

    /** Prints the view and its children, one per line, indented by depth. */
    public void dumpView(String prefix, PrintWriter writer, View view, int left, int top, boolean webview, boolean props) {
        writer.print(prefix);
        writer.print(view.getClass().getName());
        writer.print('{');
        writer.print(Integer.toHexString(System.identityHashCode(view)));
        // left and top hold the parent's absolute position, so x and y are absolute too. For
        // example, a parent at 10,20 and a child with getLeft 5 and getTop 0 give the child 15,20.
        int x = left + view.getLeft();
        int y = top + view.getTop();
        writer.print(' ');
        writer.print(x + "," + y + "-" + (x + view.getWidth()) + "," + (y + view.getHeight()));
        // Views with no id, or with no resources to look one up in, print no id part.
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                writer.print(" app:id/" + view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // ids made in code have no name
            }
        }
        // props adds the visibility as its raw int constant and the enabled flag.
        if (props) {
            writer.print(" visibility=" + view.getVisibility());
            writer.print(" enabled=" + view.isEnabled());
        }
        AppUtils.dumpViewTag(writer, view);
        if (webview && view instanceof WebView) {
            writer.print(" url=" + ((WebView) view).getUrl());
        }
        writer.println('}');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The parent's scroll is taken off so children show where they are drawn. For
                // example, a parent at y 0 scrolled by 100 with a child at top 150 puts the child
                // at y 50.
                dumpView(prefix + "  ", writer, group.getChildAt(i), x - view.getScrollX(), y - view.getScrollY(), webview, props);
            }
        }
    }

    /** The root views of this process's windows, read from the framework's WindowManagerGlobal. */
    public static final class WindowRoots {
        public ArrayList collect() throws ReflectiveOperationException {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object manager = global.getMethod("getInstance").invoke(null);
            List<View> views = (List<View>) field(global, "mViews").get(manager);
            List<WindowManager.LayoutParams> params = (List<WindowManager.LayoutParams>) field(global, "mParams").get(manager);
            ArrayList<RootView> roots = new ArrayList<>();
            // Views and params are paired by index, and the loop stops at the shorter list.
            for (int i = 0; i < views.size() && i < params.size(); i++) {
                roots.add(new RootView(views.get(i), params.get(i)));
            }
            return roots;
        }

        private static Field field(Class<?> type, String name) throws NoSuchFieldException {
            Field field = type.getDeclaredField(name);
            // The WindowManagerGlobal fields are private, so reading them needs access turned on.
            field.setAccessible(true);
            return field;
        }
    }

    /** What the dump adds after the view trees. */
    public static final class ExtraDumper {
        public void dump(PrintWriter writer) {
            // Only flushes, so everything printed so far reaches the output.
            writer.flush();
        }
    }
}
