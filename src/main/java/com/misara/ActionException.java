/*
 * Exception for a failed action that carries an integer code beside its message. The ErrorCode
 * constructors take the code from the ErrorCode and by default build the message from its
 * description plus the given text.
 */
package com.misara;

import com.errors.ErrorCode;

/**
 * Exception describing failure of an action.
 */
public class ActionException extends Exception {
	private int errorCode;

	public ActionException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public ActionException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public ActionException(ErrorCode error) {
		this(error.getCode(), error.getDescription());
	}

	public ActionException(ErrorCode error, String message) {
		this(error, message, true);
	}

	/**
	 * With appendSentense true, a description D and message M give "D. M."; with false only M is
	 * kept as the message.
	 */
	public ActionException(ErrorCode error, String message, boolean appendSentense) {
		this(error.getCode(), appendSentense ? error.getDescription() + ". " + message + "." : message);
	}

	public ActionException(ErrorCode error, String message, Throwable cause) {
		this(error.getCode(), error.getDescription() + ". " + message + ".", cause);
	}

	public int getErrorCode() {
		return errorCode;
	}

}
