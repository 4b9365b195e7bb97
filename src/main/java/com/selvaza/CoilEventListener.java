package com.selvaza;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.rentarex.h3s;
import com.rentarex.hiq;
import com.rentarex.mle;
import com.alvanex.Logger2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * An image request listener that only logs errors; every other callback does nothing.
 */
public final class CoilEventListener implements com.qYP.bk7 {
    @Override
    public final void bk7(@NotNull h3s request, @NotNull mle result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only the throwable's message is logged, so a null message prints "null" and the stack
        // trace is lost.
        Logger2.log("CoilEvent onError " + result.bk7.getMessage());
    }

    @Override
    @MainThread
    public final void AQA(@NotNull hiq event) {
    }

    @Override
    @WorkerThread
    public final void Aw6() {
    }

    @Override
    @MainThread
    public final void CN3() {
    }

    @Override
    @MainThread
    public final void G16() {
    }

    @Override
    @WorkerThread
    public final void NoZ() {
    }

    @Override
    @MainThread
    public final void QBN() {
    }

    @Override
    @MainThread
    public final void WeQ() {
    }

    @Override
    @MainThread
    public final void ZIX() {
    }

    @Override
    @MainThread
    public final void goK() {
    }

    @Override
    @MainThread
    public final void h3s() {
    }

    @Override
    @WorkerThread
    public final void hiq() {
    }

    @Override
    @WorkerThread
    public final void i0F() {
    }

    @Override
    @MainThread
    public final void kCI() {
    }

    @Override
    @WorkerThread
    public final void mle() {
    }

    @Override
    @MainThread
    public final void onCancel() {
    }

    @Override
    @WorkerThread
    public final void sET() {
    }

    @Override
    @MainThread
    public final void zf3() {
    }
}
