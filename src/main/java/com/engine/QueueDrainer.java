/*
 * Runnable that keeps removing items from the processor's queue and hands each to process in
 * order, until removal is interrupted.
 */
package com.engine;

public final class QueueDrainer implements Runnable {
    public final QueueProcessor queueProcessor;

    public QueueDrainer(QueueProcessor queueProcessor) {
        this.queueProcessor = queueProcessor;
    }

    @Override
    public final void run() {
        QueueProcessor queueProcessor = this.queueProcessor;

            while(true) {
                try {
                    while(true) {
                        QueueProcessor.QueueItem topItem = (QueueProcessor.QueueItem) queueProcessor.queue.remove();
                        queueProcessor.process(topItem);
                    }
                } catch (InterruptedException ignored) {
                    // Restore interrupt status
                    Thread.currentThread().interrupt();
                    // The interrupt flag is restored before returning so the owning thread still
                    // sees it; other exceptions from process are not caught and also end run.
                    return;
                }
            }

    }
}
