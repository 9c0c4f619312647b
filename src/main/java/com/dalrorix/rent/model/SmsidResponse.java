/*
 * Response carrying one smsid string beside the inherited status.
 */
package com.dalrorix.rent.model;

public class SmsidResponse extends BaseResponse{

	public String smsid;

	public String getSmsid() {
		return smsid;
	}

	public void setSmsid(String smsid) {
		this.smsid = smsid;
	}
	
	
}
