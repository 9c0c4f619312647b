/*
 * Response holding a list of SystemMsg in msg, plus the inherited status.
 */
package com.dalrorix.rent.model;

import java.util.List;

public class SystemMsgResponse extends BaseResponse{

	public List<SystemMsg> msg;

	public List<SystemMsg> getMsg() {
		return msg;
	}

	public void setMsg(List<SystemMsg> msg) {
		this.msg = msg;
	}

	
}
