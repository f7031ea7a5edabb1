package b1;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

/** Coil's ImageLoader under the name the account rows hold it by. */
public final class n_2 {
    public final ImageLoader loader;

    public n_2(ImageLoader loader) {
        this.loader = loader;
    }

    /** Enqueues the request (ImageLoader.enqueue); the result goes to the request's target. */
    public Disposable b(ImageRequest request) {
        return loader.enqueue(request);
    }
}
