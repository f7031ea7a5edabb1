package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.ShowMansion;
import kotlinx.coroutines.flow.Flow;
import mvi.Middleware;

import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.OptionReporter;

public final class ReporterMiddlewareFactory implements Middleware {
   public final PassportProperties properties;
   public final FlagRepository flags;
   public final OptionReporter reporter;

   public ReporterMiddlewareFactory(PassportProperties properties, FlagRepository flagsRepository, OptionReporter reporter) {
      this.properties = properties;
      this.flags = flagsRepository;
      this.reporter = reporter;
   }

   // The numbers select the behavior inside the shared flow and middleware classes.
   /**
    * The login screen asked for (BouncerMiddlewareLambda case 14): the web login where it can run
    * (by the properties, the filter and the sloth flags), otherwise the native screens.
    */
   @Override
   public final Flow invoke(Flow actions) {
      return StepMiddlewares.stepFlow(actions, ShowMansion.class, 14, this);
   }
}
