/*
 * Cancellation hook tied to one slot of a SemaphoreSegment: when invoked, it overwrites the slot
 * at index with the CANCELLED symbol and then calls onSlotCleaned on that segment. The generic
 * invoke(Object) passes its argument on to invoke(Throwable) and returns Unit, so Kotlin code can
 * call it as a function.
 */
package com.dalvetec;

import kotlinx.coroutines.CancelHandler;
import kotlin.Unit;
import kotlinx.coroutines.internal.Symbol;
import com.calnodor.StringBuilderUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelAcquisitionHandler
        extends CancelHandler {
    public final int index;
    @NotNull
    public final SemaphoreSegment semaphore;

    public CancelAcquisitionHandler(@NotNull SemaphoreSegment semaphore, int index) {
        this.semaphore = semaphore;
        this.index = index;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringBuilderUtil.appendAndBuild(
                new StringBuilder("CancelSemaphoreAcquisitionHandler[").append(semaphore).append(", "), index, ']');
    }

    @Override
    public final void invoke(@Nullable Throwable cause) {
        // The cause is never read, so a cancellation frees the slot the same way whatever the
        // reason.
        SemaphoreSegment segment = this.semaphore;
        Symbol cancelled = SemaphoreConstants.CANCELLED;
        // 将该槽标记为已取消
        segment.slots.set(this.index, cancelled);
        // 所有槽都已取消且该段不是尾段时，移除该段
        segment.onSlotCleaned();
    }

    @Override
    public final Object invoke(Object var1) {
        // The argument is cast to Throwable, so anything that is neither null nor a Throwable ends
        // in a ClassCastException.
        this.invoke((Throwable) var1);
        return Unit.INSTANCE;
    }
}
