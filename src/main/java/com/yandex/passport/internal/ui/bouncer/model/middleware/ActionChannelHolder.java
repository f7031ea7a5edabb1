package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class ActionChannelHolder {
   /**
    * Takes ea.E_2 but exposes it only through the ea.x_2 field type.
    */
   public final ea.x_2 channel;

   public ActionChannelHolder(ea.E_2 channel) {
      this.channel = channel;
   }
}
