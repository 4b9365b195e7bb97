/*
 * Merges consecutive list notifications of the same kind into one range and forwards them to the
 * wrapped ListChangeListener. Inserts, removes and changes accumulate in the batch fields. Any
 * move, or any notification that cannot be merged, first flushes the pending batch through
 * dispatchBatch. A caller must call dispatchBatch after the last event, or the final pending batch
 * is never delivered.
 */
package com.batch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * 合并连续的同类列表变更，再统一分发给下游回调
 */
public final class BatchingListUpdateCallback implements ListChangeListener {

    public final ListChangeListener callback;
    /**
     * Kind of the pending batch, as read by dispatchBatch: 0 none, 1 insert, 2 remove, 3 change.
     */
    public int batchType;
    public int batchPosition;
    public int batchCount;
    public Object batchPayload;
    public BatchingListUpdateCallback(@NonNull ListChangeListener callback) {
        this.batchType = 0;
        this.batchPosition = -1;
        this.batchCount = -1;
        this.batchPayload = null;
        this.callback = callback;
    }

    @Override
    public final void onMoved(int position, int toPosition) {
        // Moves are never batched; flushing first keeps the downstream order of events the same as
        // the order they arrived in.
        this.dispatchBatch();
        this.callback.onMoved(position, toPosition);
    }

    @Override
    public final void onChanged(int position, int count, final Object payload) {
        // Merges only when the new range overlaps or touches the pending one and the payload is
        // the same reference. For example, pending 5 count 3 and new 8 count 2 give 8 <= 8 and 10
        // >= 5, so they merge into 5 count 5.
        if (this.batchType == 3 && position <= this.batchPosition + this.batchCount && position + count >= this.batchPosition && this.batchPayload == payload) {
            // The old end is captured before batchPosition is overwritten, because the new count
            // is measured from it.
            int previousEnd = this.batchPosition + this.batchCount;
            this.batchPosition = Math.min(position, this.batchPosition);
            this.batchCount = Math.max(previousEnd, position + count) - this.batchPosition;
        } else {
            this.dispatchBatch();
            this.batchPosition = position;
            this.batchCount = count;
            this.batchPayload = payload;
            this.batchType = 3;
        }
    }

    @Override
    public final void onInserted(int position, int count) {
        // Merges an insert that starts inside the pending range or at its end. For example,
        // pending 3 count 2 plus an insert at 5 count 1 becomes 3 count 3.
        if (this.batchType == 1 && position >= this.batchPosition && position <= this.batchPosition + this.batchCount) {
            this.batchCount += count;
            this.batchPosition = Math.min(position, this.batchPosition);
        } else {
            this.dispatchBatch();
            this.batchPosition = position;
            this.batchCount = count;
            this.batchType = 1;
        }
    }

    @Override
    public final void onRemoved(int position, int count) {
        // Merges when the pending removal's start lies in the new removal's span. For example,
        // pending 4 count 2 plus a removal at 3 count 1 gives 4 >= 3 and 4 <= 4, so the result is
        // 3 count 3.
        if (this.batchType == 2 && this.batchPosition >= position && this.batchPosition <= position + count) {
            this.batchCount += count;
            this.batchPosition = position;
        } else {
            this.dispatchBatch();
            this.batchPosition = position;
            this.batchCount = count;
            this.batchType = 2;
        }
    }

    /**
     * Does nothing while no batch is pending. After forwarding, only the type and payload are
     * reset; position and count keep stale values that are ignored while the type is 0.
     */
    public final void dispatchBatch() {
        if (this.batchType == 0) {
            return;
        }

        switch(this.batchType) {
            case 1:
                this.callback.onInserted(this.batchPosition, this.batchCount);
                break;
            case 2:
                this.callback.onRemoved(this.batchPosition, this.batchCount);
                break;
            case 3:
                this.callback.onChanged(this.batchPosition, this.batchCount, this.batchPayload);
        }

        this.batchPayload = null;
        this.batchType = 0;
    }
}
