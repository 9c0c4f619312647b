/*
 * Common base for the response classes in this package, holding one ResponseStatus; implementing
 * Serializable makes every subclass Serializable as well.
 */
package com.dalrorix.rent.model;

import java.io.Serializable;

public class BaseResponse implements Serializable {
	
	public ResponseStatus status;

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}
}
