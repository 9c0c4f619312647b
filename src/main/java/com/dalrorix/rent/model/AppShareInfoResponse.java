/*
 * Response carrying one ShareDetail in shareInfo next to the inherited status; the field stays
 * null until set.
 */
package com.dalrorix.rent.model;

public class AppShareInfoResponse extends BaseResponse {

	public ShareDetail shareInfo;

	public ShareDetail getShareInfo() {
		return shareInfo;
	}

	public void setShareInfo(ShareDetail shareInfo) {
		this.shareInfo = shareInfo;
	}
}
