package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class ActionChannelHolder {
   /**
    * Takes a MutableSharedFlow but exposes it only as a SharedFlow.
    */
   public final kotlinx.coroutines.flow.SharedFlow channel;

   public ActionChannelHolder(kotlinx.coroutines.flow.MutableSharedFlow channel) {
      this.channel = channel;
   }
}
