/*
 * Response carrying one WechatPayParams object in the field order, next to the inherited status.
 */
package com.dalrorix.rent.model;

public class OrderWxPayResponse extends BaseResponse{

	public WechatPayParams order;

	public WechatPayParams getOrder() {
		return order;
	}

	public void setOrder(WechatPayParams order) {
		this.order = order;
	}
	
}
