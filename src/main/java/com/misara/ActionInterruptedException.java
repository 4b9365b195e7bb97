/*
 * Wraps an InterruptedException as an ActionException with the ACTION_FAILED code, keeping the
 * interruption as its cause.
 */
package com.misara;

import com.errors.ErrorCode;

public final class ActionInterruptedException extends ActionException {
	public ActionInterruptedException(InterruptedException ex) {
		super(ErrorCode.ACTION_FAILED, "Action execution interrupted", ex);
	}
}
