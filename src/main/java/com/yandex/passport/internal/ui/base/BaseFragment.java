package com.yandex.passport.internal.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.DomikErrorInfo;

/**
 * A screen with its view model, which it creates from the process component once and keeps
 * across configuration changes.
 */
public abstract class BaseFragment<V extends BaseViewModel> extends Fragment {
    public V viewModel;

    public abstract BaseViewModel createViewModel(PassportProcessGlobalComponent component);

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PassportProcessGlobalComponent component = PassportDiHolder.getPassportProcessGlobalComponent();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) createViewModel(component);
            }
        };
        this.viewModel = (V) new ViewModelProvider(this, factory).get(BaseViewModel.class.getName() + ":" + getClass().getName(), BaseViewModel.class);
        if (savedInstanceState != null) {
            this.viewModel.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.viewModel != null) {
            this.viewModel.saveState(outState);
        }
    }

    /** Shows an error the screen's view model reported; screens that show errors override it. */
    public void handleError(DomikErrorInfo error) {
    }

    /** Shows or hides the screen's progress; screens with a progress indicator override it. */
    public void setProgressVisible(boolean visible) {
    }

    /** Focuses the input and shows the soft keyboard for it (target is the view that asks). */
    public static void showSoftKeyboard(android.view.View input, android.view.View target) {
        input.requestFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                input.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(target != null ? target : input, 0);
        }
    }
}
