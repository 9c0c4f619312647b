/*
 * Response carrying a list of CodeNameItem entries in provinces plus the inherited status; the
 * list is null until set.
 */
package com.dalrorix.rent.model;

import java.util.List;

public class ProvincesResponse extends BaseResponse{

	public List<CodeNameItem> provinces;

	public List<CodeNameItem> getProvinces() {
		return provinces;
	}

	public void setProvinces(List<CodeNameItem> provinces) {
		this.provinces = provinces;
	}
	
}
