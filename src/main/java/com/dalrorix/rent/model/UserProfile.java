/*
 * Extends UserInfo with eight more public strings and plain accessors. None of the setters
 * validate or trim, so a null or empty value is stored as given. The fields shared in name with
 * RentProfileRecord, such as headSculpture, profession, coordinate and promoteInfo, are separate
 * copies, and nothing here keeps the two types in step.
 */
package com.dalrorix.rent.model;

/**
 * A user's profile: UserInfo plus picture, gender, age, work, contact and promotion text; each
 * null until set.
 */
public class UserProfile extends UserInfo {

	public String headSculpture;
	public String gender;
	/**
	 * Stored as text rather than a number, so any range or digit check belongs to the code that
	 * sets it.
	 */
	public String age;
	public String profession;
	public String coordinate;
	public String wxId;
	public String phone;
	public String promoteInfo;

	public String getAge() {
		return age;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public String getGender() {
		return gender;
	}

	public String getHeadSculpture() {
		return headSculpture;
	}

	public String getPhone() {
		return phone;
	}

	public String getProfession() {
		return profession;
	}

	public String getPromoteInfo() {
		return promoteInfo;
	}

	public String getWxId() {
		return wxId;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setHeadSculpture(String headSculpture) {
		this.headSculpture = headSculpture;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setPromoteInfo(String promoteInfo) {
		this.promoteInfo = promoteInfo;
	}

	public void setWxId(String wxId) {
		this.wxId = wxId;
	}
}
