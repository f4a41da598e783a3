/*
 * Sends inventory requests to a remote stock service by HTTP POST. Each method gets the Spring
 * bean "oms.regionstock" for its remote URL and builds a session holding the given enterprise ID
 * and a fixed user. That session is sent as URL-encoded JSON in a "session" parameter, next to a
 * "method" parameter that picks the remote operation, with a JSON body. Lock and release wrap the
 * stock list under "region_product_inventory", while find and save post the caller's JSON
 * unchanged.
 */
package com.calnotor.oms.client.compoment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.oms.client.entity.StockBean;
import com.future.omni.client.component.BaseClient;
import com.future.omni.client.utils.OmdRestUtils;
import com.future.omni.client.utils.SpringBeanFactory;
import com.product.model.ServiceResponse;
import com.product.model.ServiceSession;
import com.product.util.RestUtils;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MultivaluedMap;

public class RegionStockClient extends BaseClient{
	
	/**
	 * 锁定总部库存
	 */
	public static JSONObject lockStockByList(Long entID,List<StockBean> dataList) throws Exception{
		
		String dataname = "region_product_inventory";
		// The bean registered as "oms.regionstock" must be a RegionStockClient or this cast throws
		// ClassCastException; the static methods need it only for its remote URL.
		RegionStockClient client = (RegionStockClient)SpringBeanFactory.getBean("oms.regionstock");
		Map<String,List<StockBean>> dataMap = new HashMap<String,List<StockBean>>();
		dataMap.put(dataname, dataList);
		String serviceURL = client.getRemoteURL();   		
		ServiceSession session = new ServiceSession();
		session.setEnt_id(entID);
		session.setUser_id(1L);
		session.setUser_name("订单中心");
		MultivaluedMap<String, String> params = new MultivaluedMapImpl();
        params.add("method","stock.region.locking");
        // UTF-8 URL encoding percent-encodes the JSON, including the non-ASCII user name, so it
        // fits in a form parameter value.
        params.add("session",URLEncoder.encode(JSON.toJSONString(session), "UTF-8"));
        // The body is a single-key object, for example {"region_product_inventory":[{...},{...}]}.
        String value = JSON.toJSONString(dataMap);
		return OmdRestUtils.doPost(serviceURL, params, value);
	
	}
	
	/**
	 * 释放总部库存
	 */
	public static JSONObject releaseStockByList(Long entID,List<StockBean> dataList) throws Exception{
		
		String dataname = "region_product_inventory";
		RegionStockClient client = (RegionStockClient)SpringBeanFactory.getBean("oms.regionstock");
		Map<String,List<StockBean>> dataMap = new HashMap<String,List<StockBean>>();
		dataMap.put(dataname, dataList);
		String serviceURL = client.getRemoteURL();   		
		ServiceSession session = new ServiceSession();
		session.setEnt_id(entID);
		session.setUser_id(1L);
		session.setUser_name("订单中心");
		MultivaluedMap<String, String> params = new MultivaluedMapImpl();
        // Only the method name differs from the lock request; the session and body are built the
        // same way.
        params.add("method","stock.region.release");
        params.add("session",URLEncoder.encode(JSON.toJSONString(session), "UTF-8"));
        String value = JSON.toJSONString(dataMap);
        System.out.println(value);
		return OmdRestUtils.doPost(serviceURL, params, value);
	
	}

	/**
	 * 根据查询参数组装
	 */
	public Map<String, Object> findStock(Long entID,JSONObject jsonparam) throws Exception{

		RegionStockClient client = (RegionStockClient) SpringBeanFactory.getBean("oms.regionstock");

		String serviceURL = client.getRemoteURL();
		ServiceSession session = new ServiceSession();
		session.setEnt_id(entID);
		session.setUser_id(1L);
		session.setUser_name("订单中心");
		MultivaluedMap<String, String> params = new MultivaluedMapImpl();
        params.add("method","stock.store.qty.search");
        params.add("session",URLEncoder.encode(JSON.toJSONString(session), "UTF-8"));
		String value = JSON.toJSONString(jsonparam);
		System.out.println(value);
		JSONObject response = OmdRestUtils.doPost(serviceURL, params, value);

		// Only the first inventory entry is used; any further entries in the array are ignored.
		JSONArray result = response.getJSONArray("store_product_inventory");
		if (result != null && result.size() > 0) {
			// The element is turned back into a JSON string and parsed again to yield a plain Map
			// rather than a JSONObject.
			return JSONObject.parseObject(JSON.toJSONString(result.get(0)),Map.class);
		}

		// This is reached when the result array is missing or empty.
		return null;
	}
	
public JSONObject saveStock(Long entID,JSONObject jsonparam) throws Exception{
		
		RegionStockClient client = (RegionStockClient) SpringBeanFactory.getBean("oms.regionstock");
		String serviceURL = client.getRemoteURL();
		ServiceSession session = new ServiceSession();
		session.setEnt_id(entID);
		// This request sends user ID 0, whereas the other three methods send 1.
		session.setUser_id(0L);
		session.setUser_name("订单中心");
		MultivaluedMap<String, String> params = new MultivaluedMapImpl();
        params.add("method","stock.store.qty.save");
        params.add("session",URLEncoder.encode(JSON.toJSONString(session), "UTF-8"));

		String value = JSON.toJSONString(jsonparam);
		System.out.println(value);
		// RestUtils returns the raw response text, so it is parsed here into a ServiceResponse
		// instead of arriving as a JSONObject.
		String result = RestUtils.doPost(serviceURL, params, value);
		ServiceResponse response = JSON.parseObject(result, ServiceResponse.class);
		JSONObject json = new JSONObject();
		json.put("returncode", response.getReturncode());

		// This holds only "returncode".
		return json;
	}
	

}
