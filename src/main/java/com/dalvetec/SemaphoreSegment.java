/*
 * One fixed-size node in a linked chain of Segment objects. Each slot lives in an atomic array,
 * and CancelAcquisitionHandler overwrites a slot with CANCELLED when its acquisition is cancelled.
 */
package com.dalvetec;

import kotlinx.coroutines.internal.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    @NotNull
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, @Nullable SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // The array length and getMaxSlots both come from SEGMENT_SIZE, so slot indexes must stay
        // below it.
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getMaxSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    @NotNull
    public final String toString() {
        // Shows the id and identity hash only, not the contents of any slot.
        StringBuilder sb = new StringBuilder();
        sb.append("SemaphoreSegment[id=");
        sb.append(getId());
        sb.append(", hashCode=");
        sb.append(hashCode());
        sb.append("]");
        return sb.toString();
    }
}
