/*
 * A flat data holder for one listing row together with its owner's details: thirteen public
 * strings plus one nested ShareDetail. Every getter returns its field as is and every setter
 * stores its argument without checks, so values such as price or coordinate stay as text and any
 * parsing is left to the caller. The fields are public, so code may skip the accessors; both
 * routes always read and write the same field.
 */
package com.dalrorix.rent.model;

/**
 * One listing in the square with its owner's profile; shareInfo is a ShareDetail. Each field is
 * null until set.
 */
public class RentProfileRecord {

	public String headSculpture;
	public String promoteInfo;
	public String userName;
	public String profession;
	public String coordinate;
	public String rentRange;
	public String identityFlag;
	public String schedule;
	public String cipher;
	public String unit;
	/**
	 * Kept as text alongside unit; nothing here ties the two together or checks that price is
	 * numeric.
	 */
	public String price;
	public String userId;
	public String rentId;
	/**
	 * The only field that is not a string; it starts null, so readers must check it before
	 * reaching into its title, text, picture or URL.
	 */
	public ShareDetail shareInfo;

	public String getCipher() {
		return cipher;
	}

	public String getCoordinate() {
		return coordinate;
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

	public ShareDetail getShareInfo() {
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

	public void setCipher(String cipher) {
		this.cipher = cipher;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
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

	public void setShareInfo(ShareDetail shareInfo) {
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
