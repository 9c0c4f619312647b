/*
 * Extends RentItem with one more public string and its accessors; everything else, including
 * RentItem's own fields, is inherited unchanged.
 */
package com.dalrorix.rent.model;

/**
 * One of the user's own listings: RentItem's fields plus its review status; null until set.
 */
public class RentListingRecord extends RentItem {

	public String rentStatus;

	public String getRentStatus() {
		return rentStatus;
	}

	public void setRentStatus(String rentStatus) {
		this.rentStatus = rentStatus;
	}
}
