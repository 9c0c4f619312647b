/*
 * Adds one public string field to BaseResponse, reachable both directly and through its plain
 * getter and setter.
 */
package com.dalrorix.rent.model;

/**
 * Response carrying the bound mobile number; null until set.
 */
public class BindPhoneResponse extends BaseResponse {

	public String mobile;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
