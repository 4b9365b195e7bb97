/*
 * Builds a callback for a remote service's Stop action, fixing its InstanceID argument to zero and
 * logging success at fine level.
 */
package com.control;

import com.misara.ActionBase;
import com.melsatia.ActionCallback;
import com.download.RemoteService;
import com.model.UnsignedIntegerValue;

import java.util.logging.Logger;

public abstract class StopTask extends ActionCallback {

	public static final Logger LOGGER = Logger.getLogger(StopTask.class.getName());

	public StopTask(RemoteService service) {
		// Wraps the service's Stop action so the private constructor can both pass on and
		// configure the same invocation.
		this(new ActionBase<>(service.getAction("Stop")));
	}

	// Lets the invocation be set up after it has been handed to the superclass
	private StopTask(ActionBase invocation) {
		super(invocation);

		UnsignedIntegerValue instanceID = new UnsignedIntegerValue(0L);
		invocation.setArgument("InstanceID", instanceID);
	}

	@Override
	public void onSuccess() {
		LOGGER.fine("Execution successful");
	}
}
