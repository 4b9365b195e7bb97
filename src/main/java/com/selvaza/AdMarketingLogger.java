/*
 * Singleton one-argument callback that receives marketing info, passes it to
 * AdPlaceManager.updatePlaces and then logs the size of its data list. The untyped invoke casts
 * its argument and returns Unit, as Kotlin function objects require.
 */
package com.selvaza;

import com.ixretra.AdPlaceManager;
import com.c.marketing.base.AppMarketingInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.log.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AdMarketingLogger extends Lambda implements Function1 {
    public static final AdMarketingLogger INSTANCE = new AdMarketingLogger();

    @Override
    public Object invoke(Object o) {
        invoke((AppMarketingInfo) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull AppMarketingInfo appMarketingInfo) {
        Intrinsics.checkNotNullParameter(appMarketingInfo, "it");
        AdPlaceManager.updatePlaces(appMarketingInfo);
        Logger2.log("ad it=" + appMarketingInfo.getData().size());
    }

    public AdMarketingLogger() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }
}
