/*
 * Handles an editor action in one of two modes, chosen by the constructor used. In mode 0 every
 * action submits the search view's query. In mode 1 the target is run as a Function0, but only for
 * the done action.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewAccess;

import kotlin.jvm.functions.Function0;

import com.yandex.passport.internal.ui.domik.common.e_2;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Set only by the constructors: 0 for a search view target, 1 for a router target.
     */
    public final int kind;

    public final Object target;

    public EditorActionListener(final e_2 router) {
        this.kind = 1;
        this.target = router;
    }

    public EditorActionListener(final SearchView searchView) {
        this.kind = 0;
        this.target = searchView;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        switch (this.kind) {
            case 0: {
                SearchViewAccess.onSubmitQuery((SearchView) target);
                // This returns true for any action id, so the action is always consumed.
                return true;
            }
            default: {
                // 6 is EditorInfo.IME_ACTION_DONE. Other actions return false, so the default
                // editor handling still runs.
                if (actionId == 6) {
                    ((Function0) target).invoke();
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

}
