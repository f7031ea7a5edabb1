package app.listeners;

import androidx.appcompat.widget.SearchView;

import app.adapter.SearchResultCallback;

/**
 * Kind 0 calls u(); any other kind passes null to changeData, and only when g0 is an
 * EntityMethodK2.
 */
public final class SearchViewTask implements Runnable {

    public final int kind;

    public final SearchView searchView;

    public SearchViewTask(final SearchView searchView, final int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                searchView.u();
                break;
            }
            default: {
                final SearchResultCallback callback = searchView.g0;
                // instanceof is false for null, so an unset g0 is skipped.
                if (callback instanceof EntityMethodK2) {
                    callback.changeData(null);
                    break;
                }
                break;
            }
        }
    }

}
