/*
 * An action invocation paired with the remote address it came from. It is built around either an
 * action definition or an error, and the address is kept in both cases.
 */
package com.misara;

import com.download.ActionDefinition;
import com.ixsavo.RemoteAddressInfo;

public final class ActionRequest extends ActionBase {
	public final RemoteAddressInfo callback;

	public ActionRequest(ActionDefinition action, RemoteAddressInfo source) {
		super(action);
		this.callback = source;
	}

	public ActionRequest(ActionException error, RemoteAddressInfo source) {
		super(error);
		this.callback = source;
	}
}
