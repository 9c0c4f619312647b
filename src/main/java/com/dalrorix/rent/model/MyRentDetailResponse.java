package com.dalrorix.rent.model;

import java.util.List;

/**
 * One RentListingRecord plus its CharterItem list; both fields are null until set.
 */
public class MyRentDetailResponse extends BaseResponse{

	public RentListingRecord rent;
	
	public List<CharterItem> charters;
	
	public List<CharterItem> getCharters() {
		return charters;
	}
	
	public RentListingRecord getRent() {
		return rent;
	}
	
	public void setCharters(List<CharterItem> charters) {
		this.charters = charters;
	}
	
	public void setRent(RentListingRecord rent) {
		this.rent = rent;
	}

	
	
}
