/*
 * Adapts the lifecycle events of one subscription to a SubscriptionHandler, passing itself so the
 * handler can tell which callback fired. Each event is handled while holding the handler's
 * monitor, so its updates do not interleave with other code locking the same handler. Establishing
 * registers this adapter as the handler's active callback, and ending or failing clears it, in
 * each case before the handler is notified.
 */
package com.evdelix.control;

import com.response.ResponseStatus;
import com.service.Service;
import com.subscription.Subscription;
import com.subscription.SubscriptionCallback;

/**
 * Forwards subscription callbacks to the handler while holding its lock.
 */
public final class SubscriptionCallbackAdapter extends SubscriptionCallback {

	public final SubscriptionHandler handler;

	public SubscriptionCallbackAdapter(final SubscriptionHandler handler, final Service service,
			final int duration) {
		// The service and duration are kept only by the superclass, not in this adapter.
		super(service, duration);
		this.handler = handler;
	}

	@Override
	public final void ended(final Subscription subscription,
			final ResponseStatus responseStatus) {
		synchronized (handler) {
			// Cleared before notifying, so the handler sees no active callback while it handles
			// the end.
			handler.setActiveCallback(null);
			handler.onEnded(this, subscription, responseStatus);
		}
	}

	@Override
	public final void invalidMessage(final org.fourthline.cling.model.zf3 subscription) {
		synchronized (handler) {
			// Static call, yet it still runs under the handler's lock like every other event.
			SubscriptionHandler.onInvalidMessage(subscription);
		}
	}

	@Override
	public final void failed(final ResponseStatus responseStatus) {
		synchronized (handler) {
			handler.setActiveCallback(null);
			// No exception or message is available here, so the third argument is always null.
			handler.onFailed(this, responseStatus, null);
		}
	}

	@Override
	public final void eventsMissed(final int count) {
		synchronized (handler) {
			handler.onEventsMissed(this, count);
		}
	}

	@Override
	public final void established() {
		synchronized (handler) {
			// Set first so the handler already finds this adapter active inside onEstablished.
			handler.setActiveCallback(this);
			handler.onEstablished(this);
		}
	}

	@Override
	public final void eventReceived() {
		synchronized (handler) {
			handler.onEventReceived(this);
		}
	}
}
