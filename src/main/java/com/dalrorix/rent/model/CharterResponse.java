/*
 * Response pairing a user id with a charter id on top of the inherited status; both strings stay
 * null until set.
 */
package com.dalrorix.rent.model;

public class CharterResponse extends BaseResponse {
	
	public String userId;
	public String charterId;

	public String getCharterId() {
		return charterId;
	}

	public String getUserId() {
		return userId;
	}

	public void setCharterId(String charterId) {
		this.charterId = charterId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
