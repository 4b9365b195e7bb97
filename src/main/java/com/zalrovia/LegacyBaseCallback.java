/*
 * Abstract base that implements both deprecated contracts and leaves both methods to subclasses.
 */
package com.zalrovia;

public abstract class LegacyBaseCallback implements LegacyRunnable, LegacyNotifier {
}
