package com.future.omni.client.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.product.util.RestUtils;

import javax.ws.rs.core.MultivaluedMap;

/** Stand-in for the framework's HTTP POST helper with JSON reply. */
public class OmdRestUtils {

	public static JSONObject doPost(String url, MultivaluedMap<String, String> params, String body) throws Exception {
		return JSON.parseObject(RestUtils.doPost(url, params, body));
	}
}
