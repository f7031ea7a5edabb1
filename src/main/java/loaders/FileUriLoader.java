package loaders;

import android.content.Context;
import android.net.Uri;

import loader.Loader;

/**
 * Loads a media store content Uri, through the file loader when the app may read the file
 * directly and through the Uri loader otherwise; dataClass is the kind of data it gives.
 */
public final class FileUriLoader implements Loader {
    public final Context context;
    public final Loader fileDelegate;
    public final Loader uriDelegate;
    public final Class dataClass;

    public FileUriLoader(Context context, Loader fileDelegate, Loader uriDelegate, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.dataClass = dataClass;
    }

    /** Handles content Uris of the media store ("content://media/..."). */
    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        return "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
