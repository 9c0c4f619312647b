/*
 * A plain pair of public strings with matching accessors; nothing checks or links the two, so a
 * code may be set without a name.
 */
package com.dalrorix.rent.model;

/**
 * A code and its name, e.g. a province; both null until set.
 */
public class CodeNameItem {

	public String code;
	public String name;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}
}
