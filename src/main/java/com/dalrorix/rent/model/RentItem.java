/*
 * Flat record of one rent or charter row, combining user details, charter counts and status, rent
 * terms (range, unit, price, schedule) and promotion and share text. Every field is a public
 * String, including counts, so numeric values arrive unparsed. The getters and setters only read
 * and overwrite the fields with no checking, so any value, null included, is accepted.
 */
package com.dalrorix.rent.model;

public class RentItem {

	public String coordinate;
	public String cipher;
	public String profession;
	public String identityFlag;
	public String userName;
	public String userId;
	public String charterId;
	/**
	 * charterNum and charteredNum are strings, and comparing them as strings puts "10" before "9",
	 * so parse them before any numeric comparison.
	 */
	public String charterNum;
	public String rentId;
	public String charteredNum;
	/**
	 * Free-form status string; this class enforces no set of allowed values.
	 */
	public String charterStatus;
	
	/**
	 * Rent terms kept as text; a price such as "12.50" must be parsed before use in arithmetic.
	 */
	public String rentRange;
	public String unit;
	public String price;
	public String schedule;

	public String promoteInfo;
	/**
	 * A plain String here, unlike the ShareDetail object that AppShareInfoResponse carries under
	 * the same name.
	 */
	public String shareInfo;
	public String headSculpture;
	
	/**
	 * Kept as text; this class imposes no date format.
	 */
	public String createTime;
	
	public String getCharterId() {
		return charterId;
	}

	public String getCharterNum() {
		return charterNum;
	}

	public String getCharterStatus() {
		return charterStatus;
	}

	public String getCharteredNum() {
		return charteredNum;
	}

	public String getCipher() {
		return cipher;
	}

	public String getCoordinate() {
		return coordinate;
	}
	
	public String getCreateTime() {
		return createTime;
	}

	public String getHeadSculpture() {
		return headSculpture;
	}

	public String getIdentityFlag() {
		return identityFlag;
	}
	
	public String getPrice() {
		return price;
	}
	
	public String getProfession() {
		return profession;
	}
	
	public String getPromoteInfo() {
		return promoteInfo;
	}
	
	public String getRentId() {
		return rentId;
	}
	
	public String getRentRange() {
		return rentRange;
	}
	
	public String getSchedule() {
		return schedule;
	}
	
	public String getShareInfo() {
		return shareInfo;
	}
	
	public String getUnit() {
		return unit;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setCharterId(String charterId) {
		this.charterId = charterId;
	}

	public void setCharterNum(String charterNum) {
		this.charterNum = charterNum;
	}

	public void setCharterStatus(String charterStatus) {
		this.charterStatus = charterStatus;
	}

	public void setCharteredNum(String charteredNum) {
		this.charteredNum = charteredNum;
	}

	public void setCipher(String cipher) {
		this.cipher = cipher;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setHeadSculpture(String headSculpture) {
		this.headSculpture = headSculpture;
	}

	public void setIdentityFlag(String identityFlag) {
		this.identityFlag = identityFlag;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setPromoteInfo(String promoteInfo) {
		this.promoteInfo = promoteInfo;
	}

	public void setRentId(String rentId) {
		this.rentId = rentId;
	}

	public void setRentRange(String rentRange) {
		this.rentRange = rentRange;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public void setShareInfo(String shareInfo) {
		this.shareInfo = shareInfo;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
