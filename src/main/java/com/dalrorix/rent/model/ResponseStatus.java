/*
 * Status block with an int code and a message text; code defaults to 0 and message to null when
 * left unset.
 */
package com.dalrorix.rent.model;

public class ResponseStatus {

	public int code;
	public String message;

	public int getCode() {
		return code;
	}
	public String getMessage() {
		return message;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setMessage(String message) {
		this.message = message;
	}

}
