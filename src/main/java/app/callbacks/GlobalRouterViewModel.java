package app.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The screen router's shared view model: route holds the destination the screens navigate to;
 * reset (DispatchRunnable kind 2) clears it once it is handled.
 */
public class GlobalRouterViewModel extends ViewModel {
    public final MutableLiveData<Object> route = new MutableLiveData<>();

    public static void reset(GlobalRouterViewModel viewModel) {
        viewModel.route.setValue(null);
    }
}
