/*
 * Two public strings with plain accessors and no checks; either field can be written directly as
 * well as through its setter, and both routes see the same value.
 */
package com.dalrorix.rent.model;

/**
 * One help entry or feedback: its content and the reply; both null until set.
 */
public class CommentRecord {

	public String content;
	public String replay;

	public String getContent() {
		return content;
	}

	public String getReplay() {
		return replay;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setReplay(String replay) {
		this.replay = replay;
	}
}
