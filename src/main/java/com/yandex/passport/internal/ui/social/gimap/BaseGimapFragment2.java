/*
 * Shared base for the gimap fragments: it keeps a progress dialog and a listener tied to the view
 * lifecycle, turns DomikErrorInfo into snackbars or subclass handling, and reaches the
 * activity-scoped GimapHost. onCreateView creates the dialog and registers the listener, and
 * onDestroyView removes the listener. On a fresh start, onActivityCreated passes the host's
 * current request to applyState before onArgumentsReceived runs. Subclasses supply the view, the
 * state mapping and the handling of error types that are not shown as snackbars.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.yandex.passport.R;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.ProgressDialogFactory;
import com.yandex.passport.internal.ui.base.BaseActivity;
import com.yandex.passport.internal.ui.base.BaseFragment;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.domik.DomikFunctionWrapper;


import java.util.List;
import java.util.regex.Pattern;


public abstract class BaseGimapFragment2<V extends BaseViewModel> extends BaseFragment<V> {

    /**
     * Matches text holding an @ with at least one character on each side; find lets the match sit
     * anywhere in the string.
     */
    public static final Pattern EMAIL_PATTERN = Pattern.compile(".+@.+", Pattern.CASE_INSENSITIVE);

    public static boolean isValidEmail(String str) {
        return !TextUtils.isEmpty(str) && EMAIL_PATTERN.matcher(str).find();
    }

    /**
     * The same instance is added in onCreateView and removed in onDestroyView, and the final field
     * keeps the removal matched to the registration.
     */
    public final GimapDismissListener listener = new GimapDismissListener(this);
    /**
     * Created in onCreateView; setProgressVisible needs that to have run first.
     */
    public Dialog progressDialog;

    /**
     * Returns null itself and only prepares the dialog and registers the listener, so subclasses
     * that build a view and need either of these have to call it; the host activity must be a
     * BaseActivity or the cast fails.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = requireContext();
        this.progressDialog = ProgressDialogFactory.createProgressDialog(context);
        ((BaseActivity) requireActivity()).fragmentListeners.add(listener);
        return null;
    }

    /**
     * Undoes the registration from onCreateView before the base teardown runs.
     */
    @Override
    public void onDestroyView() {
        ((BaseActivity) requireActivity()).fragmentListeners.remove(listener);
        super.onDestroyView();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Nothing is applied when no view was created, for example when onCreateView left it null.
        if (getView() == null) {
            return;
        }
        // Only a fresh start copies the host's request into the views; after a restore, when the
        // bundle is non-null, applyState is skipped.
        if (bundle == null) {
            GimapHost viewModel = getViewModel();
            GimapRequest request;
            // The request is read under the host's monitor, so it agrees with any writer that
            // locks the same object, and applyState then runs outside the lock.
            synchronized (viewModel) {
                request = viewModel.currentRequest;
            }
            applyState(request);
        }
        // Runs on both a fresh start and a restore, after any applyState.
        onArgumentsReceived(getArguments());
    }

    public abstract void onArgumentsReceived(Bundle bundle);

    public final void showSnackbar(String str) {
        SpannableStringBuilder valueOf = SpannableStringBuilder.valueOf(str);
        valueOf.setSpan(new RelativeSizeSpan(1.2f), 0, valueOf.length(), 0);
        // Starting at R.id.container, this climbs the parents: a CoordinatorLayout, or the
        // FrameLayout with android.R.id.content, ends the search at once. Any other FrameLayout is
        // kept as a fallback and replaced by higher ones, so the outermost such FrameLayout is
        // used when neither is found.
        View findViewById = requireActivity().findViewById(R.id.container);
        ViewGroup viewGroup = null;
        while (true) {
            if (findViewById instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) findViewById;
                break;
            }
            if (findViewById instanceof FrameLayout) {
                if (findViewById.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) findViewById;
                    break;
                } else {
                    viewGroup = (ViewGroup) findViewById;
                }
            }
            if (findViewById != null) {
                ViewParent parent = findViewById.getParent();
                if (parent instanceof View) {
                    findViewById = (View) parent;
                } else {
                    findViewById = null;
                }
            }
            if (findViewById == null) {
                break;
            }
        }
        if (viewGroup != null) {
            // Shown for the long duration; the snackbar picks its own layout from the theme.
            Snackbar.make(viewGroup, valueOf, Snackbar.LENGTH_LONG).show();
            return;
        }
        // Reached when the container view is missing or no CoordinatorLayout or FrameLayout lies
        // on its parent chain.
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

    @Override
    public final void handleError(DomikErrorInfo domikErrorInfo) {
        String str = domikErrorInfo.errorCode;
        // Linear search over AuthResult for the first constant whose errorCode equals the info's
        // code; no match leaves authResult null.
        AuthResult[] values = AuthResult.values();
        int length = values.length;
        int i = 0;
        AuthResult authResult = null;
        while (true) {
            if (i >= length) {
                break;
            }
            AuthResult authResult2 = values[i];
            if (authResult2.errorCode.equals(str)) {
                authResult = authResult2;
                break;
            }
            i++;
        }
        // Unknown codes are reported with the original exception and shown as a generic message,
        // or as the network message when the code is exactly "network error".
        if (authResult == null) {
            PassportDiHolder.getComponent().getEventReporter().reportGimapError(domikErrorInfo.exception);
            if (domikErrorInfo.errorCode.equals("network error")) {
                showSnackbar(getString(R.string.passport_error_network_fail));
            } else {
                showSnackbar(getString(R.string.passport_error_unknown));
            }
            return;
        }
        // Dispatch is by ordinal, so reordering the AuthResult constants changes which errors land
        // where; constants at positions 7 to 11 and 13 show their own message as a snackbar, and
        // every other matched constant goes to handleErrorType.
        switch (authResult.ordinal()) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
                showSnackbar(getString(authResult.messageResId));
                return;
            default:
                handleErrorType(authResult);
                return;
        }
    }

    public abstract void handleErrorType(AuthResult authResult);

    @Override
    public final void setProgressVisible(boolean z) {
        if (z) {
            // show and dismiss act on the dialog from onCreateView, so a call before it ran throws
            // a NullPointerException.
            this.progressDialog.show();
        } else {
            this.progressDialog.dismiss();
        }
    }

    public abstract void applyState(GimapRequest gimapRequest);

    public final GimapHost getViewModel() {
        // Scoped to the activity, so every fragment of that activity shares one GimapHost, and a
        // new provider on each call still returns that same instance.
        return new ViewModelProvider(requireActivity()).get(GimapHost.class);
    }

    public final GimapRequest initState() {
        GimapHost viewModel = getViewModel();
        // Hands this fragment to the host's update through a DomikFunctionWrapper and returns
        // whatever request update produces.
        return viewModel.update(new DomikFunctionWrapper(2, this));
    }

    public abstract GimapRequest updateState(GimapRequest gimapRequest);
}
