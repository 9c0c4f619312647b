/*
 * Response listing RentProfileRecord entries under users, together with the inherited status; the
 * list is null until set.
 */
package com.dalrorix.rent.model;

import java.util.List;

public class RentOthersResponse extends BaseResponse{
	
	public List<RentProfileRecord> users;

	public List<RentProfileRecord> getUsers() {
		return users;
	}

	public void setUsers(List<RentProfileRecord> users) {
		this.users = users;
	}
	
}
