package com.app.core;

import android.os.SystemClock;

import com.XiG.Amv;
import com.XiG.vpN;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class TimingInterceptor implements vpN {
    public long minDuration = Long.MAX_VALUE;

    // Keeps the shortest round trip seen for a response that carries a Date header
    @Override
    @NotNull
    public final Amv zf3(@NotNull com.ilh.i0F chain) {
        long startNs = System.nanoTime();
        Amv response = chain.AQA(chain.mle);
        long duration = System.nanoTime() - startNs;
        if (duration < minDuration) {
            Date serverDate = response.G16.sET("Date");
            if (serverDate != null) {
                serverDate.getTime();
                SystemClock.elapsedRealtime();
                minDuration = duration;
            }
        }
        return response;
    }
}
