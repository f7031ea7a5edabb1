package sdk.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.observer.ButtonEvent;

/** The model a payment activity shares with its screens: the clicks on its pay button. */
public class ActivityViewModel extends ViewModel {
    public final MutableLiveData<ButtonEvent> buttonEvent = new MutableLiveData<>();
}
