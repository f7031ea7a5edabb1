package payment.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.payment.view.Uid;
import com.yandex.payment.sdk.ui.bind.BindCardActivity;
import kotlin.Unit;
import payment.retry.RetryState;
import ui.components.ProgressResultView;

/**
 * The card screen's result screen (BindCardPresenter, once a card is bound or binding failed and
 * the retry state does not hand control back): the result's text in the payment progress view,
 * without the loader. The result and the retry state are set on the fields and are not restored
 * with the arguments, so a restored screen shows no text.
 */
public final class ResultFragment extends Fragment {
    public Uid result;
    public RetryState retryState;

    public static ResultFragment newInstance(Uid result, RetryState retryState) {
        ResultFragment fragment = new ResultFragment();
        fragment.result = result;
        fragment.retryState = retryState;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProgressResultView view = new ProgressResultView(requireContext());
        // The screen takes the container over the card form: drawn on the theme's background (was
        // transparent, so the form's own progress view and its Close button showed through).
        TypedValue background = new TypedValue();
        requireContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        view.setBackgroundColor(background.data);
        if (result != null) {
            view.setState(result.toProgressState());
        }
        // Its Close button closes the screen with the result it shows, as the presenter closes the
        // screen where it shows no result screen (BindCardPresenter: activity.i()); was: not set, so
        // Close did nothing.
        view.setExitButtonCallback(() -> {
            ((BindCardActivity) requireActivity()).i();
            return Unit.INSTANCE;
        });
        return view;
    }
}
