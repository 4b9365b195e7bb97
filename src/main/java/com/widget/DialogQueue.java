package com.widget;

import android.app.Dialog;

import java.util.LinkedList;

/**
 * Shows queued dialogs one at a time, in the order they were offered: the next one shows when
 * the current one is dismissed.
 */
public final class DialogQueue {
    public static final LinkedList<Dialog> queue = new LinkedList<>();

    public static Dialog current;

    public static void showNext() {
        if (current != null && current.isShowing()) {
            return;
        }
        current = queue.poll();
        if (current == null) {
            return;
        }
        current.setOnDismissListener(dialog -> {
            current = null;
            showNext();
        });
        current.show();
    }
}
