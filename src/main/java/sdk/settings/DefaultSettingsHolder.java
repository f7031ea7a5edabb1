package sdk.settings;

import app.payment.EventReporter;

/**
 * SettingsHolder with the screens' reset, leave action and refresh; passes the event reporter on.
 */
public final class DefaultSettingsHolder extends SettingsHolder {
   public DefaultSettingsHolder(EventReporter eventReporter) {
      super(eventReporter);
   }

   /** Back to the start: the exit confirmation is hidden (the bank screen's click kind 2). */
   public final void reset() {
      exitState.setValue(EXIT_HIDDEN);
   }

   /** The screen's leave action (BindSbpLazyAction 1): the user is asked to confirm the exit. */
   public final void onAction() {
      showConfirmDialog();
   }

   /** Hands the current exit state to the observers again, so the screens show it anew. */
   public final void refresh() {
      exitState.setValue(exitState.getValue());
   }
}
