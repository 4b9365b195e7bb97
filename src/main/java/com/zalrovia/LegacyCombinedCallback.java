/*
 * Deprecated interface joining the notifier and runnable contracts into a single type.
 */
package com.zalrovia;

@Deprecated
public interface LegacyCombinedCallback extends LegacyNotifier, LegacyRunnable {
}
