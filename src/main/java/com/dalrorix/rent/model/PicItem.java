/*
 * Holds a picture's id and URL as plain public strings; the setters store values unchanged, so an
 * empty or malformed URL passes through as is.
 */
package com.dalrorix.rent.model;

/**
 * One picture: its id and URL; both null until set.
 */
public class PicItem {

	public String picId;
	public String picUrl;

	public String getPicId() {
		return picId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicId(String picId) {
		this.picId = picId;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
