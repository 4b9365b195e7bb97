/*
 * Stateless single-argument callback, shared through INSTANCE. It passes fresh marketing info to
 * the ad place manager and logs how many entries came with it.
 */
package com.dallavex;

import com.ixretra.AdPlaceManager;
import com.c.marketing.base.AppMarketingInfo;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.log.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AdInfoLogger extends Lambda implements Function1 {
  public static final AdInfoLogger INSTANCE = new AdInfoLogger();

  public AdInfoLogger() {
    super(1);
  }

  @Override // com.functions.Function1
  public Object invoke(Object obj) {
    invoke((AppMarketingInfo) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull AppMarketingInfo appMarketingInfo) {
    Intrinsics.checkNotNullParameter(appMarketingInfo, "it");
    AdPlaceManager.instance.getClass();
    // Places are updated before the size is logged, so a failing update skips the log line.
    AdPlaceManager.updatePlaces(appMarketingInfo);
    Logger2.log("ad it=" + appMarketingInfo.getData().size());
  }
}
