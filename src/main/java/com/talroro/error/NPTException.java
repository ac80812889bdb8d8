/*
 * A checked exception that carries public errorCode and errorMessage strings.
 */
package com.talroro.error;

public class NPTException extends Exception {
	public String errorCode;

	public String errorMessage;

	public NPTException() {
	}

	/**
	 * Stores the argument as errorCode, not as the Exception message, so getMessage() stays null.
	 */
	public NPTException(String message) {
		this();
		this.errorCode = message;
	}

	public NPTException(String errType, String errMsg) {
		this.errorCode = errType;
		this.errorMessage = errMsg;
	}
}
