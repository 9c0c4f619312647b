/*
 * Minimal user record with identity, user id and user name strings, as carried by
 * IdentityResponse; accessors only read and overwrite the fields.
 */
package com.dalrorix.rent.model;

public class UserInfo {

	public String identity;
	public String userId;
	public String userName;
	
	public String getIdentity() {
		return identity;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
}
