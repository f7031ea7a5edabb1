package sdk.settings;

import app.payment.EventReporter;

/**
 * SettingsHolder with the screens' reset, leave action and refresh; passes the event reporter on.
 */
public final class DefaultSettingsHolder extends SettingsHolder {
   /**
    * The payment flow's result bus (payment.auth.ResultBus.instance) as the bank screen reaches it:
    * with an active subscription (someone observes the results) a result is emitted to it and the
    * screen's handler waits; otherwise the handler runs at once.
    */
   public static final ResultChannel instance = new ResultChannel(payment.auth.ResultBus.instance);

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

   /** A result bus seen as a channel: its subscription and emit. */
   public static final class ResultChannel {
      public final payment.auth.ResultBus bus;
      public final Subscription subscription;

      public ResultChannel(payment.auth.ResultBus bus) {
         this.bus = bus;
         this.subscription = new Subscription(bus);
      }

      public final void emit(Object result) {
         this.bus.post(result);
      }
   }

   /** Whether anyone observes the bus's results. */
   public static final class Subscription {
      public final payment.auth.ResultBus bus;

      public Subscription(payment.auth.ResultBus bus) {
         this.bus = bus;
      }

      public final boolean isActive() {
         return this.bus.subscribers.hasObservers();
      }
   }
}
