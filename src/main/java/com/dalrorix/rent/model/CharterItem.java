/*
 * Plain holder for one charter entry: a charter id, the id of the rent it points to, a UserProfile
 * and a status string. Each field is public and also reachable through matching getters and
 * setters.
 */
package com.dalrorix.rent.model;

public class CharterItem {

	public String charterId;
	public String destRentId;
	/**
	 * setUser stores the given object's reference, so later changes to that UserProfile show
	 * through getUser.
	 */
	public UserProfile user;
	public String charterStatus;

	public String getCharterId() {
		return charterId;
	}

	public String getCharterStatus() {
		return charterStatus;
	}

	public String getDestRentId() {
		return destRentId;
	}

	public UserProfile getUser() {
		return user;
	}

	public void setCharterId(String charterId) {
		this.charterId = charterId;
	}

	public void setCharterStatus(String charterStatus) {
		this.charterStatus = charterStatus;
	}

	public void setDestRentId(String destRentId) {
		this.destRentId = destRentId;
	}

	public void setUser(UserProfile user) {
		this.user = user;
	}
	
	
}
