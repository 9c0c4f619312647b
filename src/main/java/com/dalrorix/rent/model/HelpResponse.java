/*
 * Response carrying two separate CommentRecord lists, feedbacks and helps, next to the inherited
 * status. The setters store the given list references as is, so later changes to a caller's list
 * show through the getters.
 */
package com.dalrorix.rent.model;

import java.util.List;

public class HelpResponse extends BaseResponse{

	public List<CommentRecord> feedbacks;
	
	public List<CommentRecord> helps;
	
	public List<CommentRecord> getFeedbacks() {
		return feedbacks;
	}
	
	public List<CommentRecord> getHelps() {
		return helps;
	}
	
	public void setFeedbacks(List<CommentRecord> feedbacks) {
		this.feedbacks = feedbacks;
	}
	
	public void setHelps(List<CommentRecord> helps) {
		this.helps = helps;
	}
	
}
