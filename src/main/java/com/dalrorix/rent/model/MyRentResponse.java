/*
 * Response listing RentListingRecord entries under the field users, plus the inherited status; the
 * list is null until set.
 */
package com.dalrorix.rent.model;

import java.util.List;

public class MyRentResponse extends BaseResponse{
	
	public List<RentListingRecord> users;

	public List<RentListingRecord> getUsers() {
		return users;
	}

	public void setUsers(List<RentListingRecord> users) {
		this.users = users;
	}
	
}
