package com.yandex.passport.internal.ui.base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the account screens' activities: shows fragments and tells listeners when the back
 * stack changed.
 */
public class BaseActivity extends AppCompatActivity {
    public final List<ActivityCallback> backStackListeners = new ArrayList<>();
    /** Told (onCancel) when the user goes back, before the screen in front is left. */
    public final List<ActivityCallback> fragmentListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            for (ActivityCallback listener : new ArrayList<>(backStackListeners)) {
                listener.onCompleted();
            }
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                for (ActivityCallback listener : new ArrayList<>(fragmentListeners)) {
                    listener.onCancel();
                }
                // Then back does what it would have done: the back stack pops, or the screen ends.
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        });
    }

    /** Shows the result's fragment in the container, or goes back for "pop_back". */
    public void showFragment(OperationResult result) {
        if ("pop_back".equals(result.tag)) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        Fragment fragment;
        try {
            fragment = (Fragment) result.fragmentFactory.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(com.yandex.passport.R.id.container, fragment, result.tag);
        if (result.addToBackStack) {
            transaction.addToBackStack(result.tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
