/*
 * A Runnable that does one search view action chosen at construction. Kind 0 updates the view's
 * focused state, and any other kind releases its suggestions cursor.
 */
package app.listeners;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewAccess;

public final class SearchViewTask implements Runnable {

    public final int kind;

    public final SearchView searchView;

    public SearchViewTask(final SearchView searchView, final int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public void run() {
        // Any kind other than 0, negative values included, releases the cursor.
        switch (this.kind) {
            case 0: {
                SearchViewAccess.updateFocusedState(searchView);
                break;
            }
            default: {
                SearchViewAccess.releaseSuggestionsCursor(searchView);
                break;
            }
        }
    }

}
