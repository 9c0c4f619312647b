/*
 * Seven public strings with plain accessors and no validation. Even timestamp is kept as text, so
 * no numeric conversion happens here. A caller that fills a payment request copies these values as
 * they are, and any null, such as an unset sign, passes through unchanged.
 */
package com.dalrorix.rent.model;

/**
 * WeChat pay order: the values a PayReq is filled from; each null until set.
 */
public class WechatPayParams {

	public String appid;
	public String partnerid;
	public String prepayid;
	public String noncestr;
	public String timestamp;
	public String pack;
	/**
	 * Stored like the rest; nothing in this class computes or checks it.
	 */
	public String sign;

	public String getAppid() {
		return appid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getPack() {
		return pack;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getSign() {
		return sign;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public void setPack(String pack) {
		this.pack = pack;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
}
