/*
 * Captures List<Map<String,String>> as a type argument that fastjson can read at runtime.
 */
package com.dalrorix.rent.util;

import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.Map;

final class KeyMapsTypeReference extends
		TypeReference<List<Map<String, String>>> {

}
