package sdk.settings;

import androidx.lifecycle.MutableLiveData;

import app.observer.ScreenCommand;
import app.payment.EventReporter;

/**
 * A payment screen's model: the shared exit confirmation, and the commands it sends its screen
 * (close it, switch its toggle).
 */
public class BaseViewModel extends SettingsHolder {
    public final MutableLiveData<ScreenCommand> commands = new MutableLiveData<>();

    public BaseViewModel(EventReporter eventReporter) {
        super(eventReporter);
    }

    /** Tells the screen to close. */
    public void close() {
        this.commands.setValue(ScreenCommand.CLOSE);
    }
}
