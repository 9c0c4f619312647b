/*
 * Response wrapping one UserInfo together with the inherited status.
 */
package com.dalrorix.rent.model;

public class IdentityResponse extends BaseResponse {
	
	public UserInfo user;

	public UserInfo getUser() {
		return user;
	}

	public void setUser(UserInfo user) {
		this.user = user;
	}
}
