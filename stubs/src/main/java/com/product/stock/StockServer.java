package com.product.stock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.jersey.api.uri.UriComponent;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ws.rs.core.MultivaluedMap;

/** Stand-in for the remote stock service, in memory, per enterprise. */
public class StockServer {

	private final Map<String, Long> locked = new HashMap<>();
	private final Map<Long, Map<String, JSONObject>> stores = new HashMap<>();

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new StockServer()::handle);
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		MultivaluedMap<String, String> query = UriComponent.decodeQuery(exchange.getRequestURI(), true);
		Long entID = JSON.parseObject(query.getFirst("session")).getLong("ent_id");
		Map<String, JSONObject> store = stores.computeIfAbsent(entID, id -> new LinkedHashMap<>());
		JSONObject body = JSON.parseObject(exchange.getRequestBody(), JSONObject.class);
		JSONObject reply = new JSONObject();
		reply.put("returncode", "0");
		String method = query.getFirst("method");
		switch (method) {
		case "stock.region.locking":
		case "stock.region.release":
			JSONArray rows = body.getJSONArray("region_product_inventory");
			for (int i = 0; i < rows.size(); i++) {
				JSONObject row = rows.getJSONObject(i);
				long qty = method.endsWith("release") ? -row.getLongValue("qty") : row.getLongValue("qty");
				row.put("qty", locked.merge(entID + "\t" + row.getString("region_code") + "\t" + row.getString("product_code"), qty, Long::sum));
			}
			reply.put("region_product_inventory", rows);
			break;
		case "stock.store.qty.save":
			store.put(body.getString("org_code") + "\t" + body.getString("product_code"), body);
			break;
		case "stock.store.qty.search":
			reply.put("store_product_inventory", store.values().stream().filter(row -> row.entrySet().containsAll(body.entrySet())).collect(Collectors.toList()));
			break;
		default:
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, 0);
		JSON.writeJSONString(exchange.getResponseBody(), reply);
		exchange.close();
	}
}
