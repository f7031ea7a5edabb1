/*
 * Passes a focus change on to the search view's query-text focus listener, if one is set. The
 * search view itself is given as the source view.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewAccess;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {

    public final SearchView searchView;

    public SearchViewFocusListener(final SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        final SearchView searchView = this.searchView;
        final View.OnFocusChangeListener l = SearchViewAccess.queryTextFocusChangeListener(searchView);
        if (l != null) {
            // v is ignored and the search view is passed instead.
            l.onFocusChange(searchView, hasFocus);
        }
    }

}
