/*
 * Response wrapping one UserProfile in user, next to the inherited status.
 */
package com.dalrorix.rent.model;

public class ProfileDetailResponse extends BaseResponse{

	public UserProfile user;

	public UserProfile getUser() {
		return user;
	}

	public void setUser(UserProfile user) {
		this.user = user;
	}
	
}
