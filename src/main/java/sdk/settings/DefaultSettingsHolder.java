package sdk.settings;

import app.payment.EventReporter;

/**
 * Adds nothing to SettingsHolder and only passes the event reporter on.
 */
public final class DefaultSettingsHolder extends SettingsHolder {
   public DefaultSettingsHolder(EventReporter eventReporter) {
      super(eventReporter);
   }
}
