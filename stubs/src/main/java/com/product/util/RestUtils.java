package com.product.util;

import com.sun.jersey.api.client.Client;

import javax.ws.rs.core.MultivaluedMap;

/** Stand-in for the framework's HTTP POST helper. */
public class RestUtils {

	private static final Client CLIENT = Client.create();

	public static String doPost(String url, MultivaluedMap<String, String> params, String body) throws Exception {
		return CLIENT.resource(url).queryParams(params).type("application/json").post(String.class, body);
	}
}
