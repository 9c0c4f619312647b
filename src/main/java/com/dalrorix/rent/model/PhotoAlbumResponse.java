/*
 * Response holding a list of PicItem entries in pics alongside the inherited status.
 */
package com.dalrorix.rent.model;

import java.util.List;

public class PhotoAlbumResponse extends BaseResponse{

	public List<PicItem> pics;

	public List<PicItem> getPics() {
		return pics;
	}

	public void setPics(List<PicItem> pics) {
		this.pics = pics;
	}
	
}
