/*
 * Response listing RentItem rows under the field named users, plus the inherited status.
 */
package com.dalrorix.rent.model;

import java.util.List;

public class MyCharterResponse extends BaseResponse{

	public List<RentItem> users;

	public List<RentItem> getUsers() {
		return users;
	}

	public void setUsers(List<RentItem> users) {
		this.users = users;
	}
	
}
