/*
 * Row of income data: charterUserName, creation time, rent range, price with its unit, schedule
 * and money status, all kept as strings. No method parses or checks them; each getter returns its
 * field and each setter overwrites it, accepting null.
 */
package com.dalrorix.rent.model;

public class IncomeItem {
	
	public String charterUserName;
	public String createTime;
	public String rentRange;
	/**
	 * Price is text, so a value such as "12.50" must be parsed before it can be summed.
	 */
	public String price;
	public String unit;
	public String schedule;
	/**
	 * Free-form status text; no set of allowed values is enforced here.
	 */
	public String moneyStatus;
	
	public String getCharterUserName() {
		return charterUserName;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getMoneyStatus() {
		return moneyStatus;
	}
	public String getPrice() {
		return price;
	}
	public String getRentRange() {
		return rentRange;
	}
	public String getSchedule() {
		return schedule;
	}
	public String getUnit() {
		return unit;
	}
	public void setCharterUserName(String charterUserName) {
		this.charterUserName = charterUserName;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setMoneyStatus(String moneyStatus) {
		this.moneyStatus = moneyStatus;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setRentRange(String rentRange) {
		this.rentRange = rentRange;
	}
	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	
	
	
}
