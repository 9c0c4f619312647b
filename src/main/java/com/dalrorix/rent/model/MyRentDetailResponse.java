package com.dalrorix.rent.model;

import java.util.List;

/**
 * One CharterRentRecord plus its CharterItem list; both fields are null until set.
 */
public class MyRentDetailResponse extends BaseResponse{

	public CharterRentRecord rent;
	
	public List<CharterItem> charters;
	
	public List<CharterItem> getCharters() {
		return charters;
	}
	
	public CharterRentRecord getRent() {
		return rent;
	}
	
	public void setCharters(List<CharterItem> charters) {
		this.charters = charters;
	}
	
	public void setRent(CharterRentRecord rent) {
		this.rent = rent;
	}

	
	
}
