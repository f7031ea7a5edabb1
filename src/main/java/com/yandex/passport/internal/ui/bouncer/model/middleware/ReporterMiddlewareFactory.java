package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.OptionReporter;

public final class ReporterMiddlewareFactory implements U1.h_2 {
   public final PassportProperties properties;
   public final FlagRepository flags;
   public final OptionReporter reporter;

   public ReporterMiddlewareFactory(PassportProperties properties, FlagRepository flagsRepository, OptionReporter reporter) {
      this.properties = properties;
      this.flags = flagsRepository;
      this.reporter = reporter;
   }

   // The numbers select the behavior inside the shared flow and middleware classes.
   @Override
   public final U1.d_2 a(ea.E_2 actions) {
      // Passes itself into the built middleware, so properties, flags and reporter travel with it.
      // Each call builds a new pair.
      f0.y_2 flow = new f0.y_2(actions, 17);
      return new U1.d_2(flow, this, 11);
   }
}
