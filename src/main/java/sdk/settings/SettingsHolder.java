package sdk.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.payment.EventReporter;

/**
 * The payment screens' shared exit confirmation: hidden, shown (the user asked to leave) or
 * confirmed; the screens observe exitState and report through the event reporter.
 */
public class SettingsHolder extends ViewModel {
    public static final int EXIT_HIDDEN = 0;
    public static final int EXIT_SHOWN = 1;
    public static final int EXIT_CONFIRMED = 2;

    public final EventReporter eventReporter;
    public final MutableLiveData<Integer> exitState = new MutableLiveData<>(EXIT_HIDDEN);

    public SettingsHolder(EventReporter eventReporter) {
        this.eventReporter = eventReporter;
    }

    public final void showConfirmDialog() {
        exitState.setValue(EXIT_SHOWN);
    }

    public final void cancelExit() {
        exitState.setValue(EXIT_HIDDEN);
    }

    public final void confirmExit() {
        exitState.setValue(EXIT_CONFIRMED);
    }
}
