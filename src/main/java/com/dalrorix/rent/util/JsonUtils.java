/*
 * Thin fastjson wrappers that parse into one object, a typed list, or a list of string maps; the
 * last uses KeyMapsTypeReference to keep its generic type.
 */
package com.dalrorix.rent.util;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

public class JsonUtils {

	public static List<Map<String, String>> getKeyMapsList(String json) {
		return JSON.parseObject(json, new KeyMapsTypeReference());
	}

	public static <T> T getObject(String json, Class<T> clazz) {
		return JSON.parseObject(json, clazz);
	}

	public static <T> List<T> getObjects(String json, Class<T> clazz) {
		return JSON.parseArray(json, clazz);
	}

}
