/*
 * Four public strings describing shared content, with plain accessors. The field shareInfo here is
 * text, while RentProfileRecord's field of the same name holds a whole ShareDetail, so the two
 * must not be mixed up.
 */
package com.dalrorix.rent.model;

/**
 * Share content: title, text, picture and link; each null until set.
 */
public class ShareDetail {

	public String shareTitle;
	public String shareInfo;
	public String sharePic;
	public String shareUrl;

	public String getShareInfo() {
		return shareInfo;
	}

	public String getSharePic() {
		return sharePic;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareInfo(String shareInfo) {
		this.shareInfo = shareInfo;
	}

	public void setSharePic(String sharePic) {
		this.sharePic = sharePic;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
}
