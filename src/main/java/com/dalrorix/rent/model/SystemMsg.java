/*
 * One message record: its id, the related rent id, charter id and user id, and the message text.
 * All are strings read and written through plain accessors.
 */
package com.dalrorix.rent.model;

public class SystemMsg {
	
	public String msgId;
	public String destRentId;
	public String charterId;
	public String aboutUserId;
	/**
	 * Stored as given; no length or content check is made.
	 */
	public String msgContent;
	public String getAboutUserId() {
		return aboutUserId;
	}
	public String getCharterId() {
		return charterId;
	}
	public String getDestRentId() {
		return destRentId;
	}
	public String getMsgContent() {
		return msgContent;
	}
	public String getMsgId() {
		return msgId;
	}
	public void setAboutUserId(String aboutUserId) {
		this.aboutUserId = aboutUserId;
	}
	public void setCharterId(String charterId) {
		this.charterId = charterId;
	}
	public void setDestRentId(String destRentId) {
		this.destRentId = destRentId;
	}
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	
	
}
