/*
 * IOException with a fixed message, thrown by the interceptors when offline.
 */
package com.jalrodor;

import java.io.IOException;

public final class OfflineException extends IOException {
    public OfflineException() {
        super("网络异常，请检查网络状态");
    }
}
