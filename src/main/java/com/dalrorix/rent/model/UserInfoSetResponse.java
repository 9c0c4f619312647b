/*
 * Adds one public user id string to BaseResponse; ProfileDetailAgeUpdateListener parses replies
 * into this type but reads only the inherited status.
 */
package com.dalrorix.rent.model;

/**
 * Response carrying a user id; null until set.
 */
public class UserInfoSetResponse extends BaseResponse {

	public String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
