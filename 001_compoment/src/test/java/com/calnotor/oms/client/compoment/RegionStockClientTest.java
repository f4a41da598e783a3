/*
 * Runs RegionStockClient against an in-process StockServer, using a client bean from
 * oms-client.xml and a static client shared by all tests. Each test passes a different leading id
 * (1, 2, 3).
 */
package com.calnotor.oms.client.compoment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.oms.client.entity.StockBean;
import com.product.stock.StockServer;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class RegionStockClientTest {

	private static RegionStockClient client;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free loopback port, and getPort() reads back the one it
		// chose. The property is set before the Spring context is built.
		System.setProperty("oms.regionstock.url", "http://localhost:" + StockServer.start(0).getAddress().getPort() + "/stock");
		client = new ClassPathXmlApplicationContext("oms-client.xml").getBean("oms.regionstock", RegionStockClient.class);
	}

	private static StockBean row(String product, long qty) {
		StockBean bean = new StockBean();
		bean.setRegion_code("R1");
		bean.setProduct_code(product);
		bean.setQty(qty);
		return bean;
	}

	private static long total(JSONObject reply, int index) {
		return reply.getJSONArray("region_product_inventory").getJSONObject(index).getLongValue("qty");
	}

	@Test
	public void lockAndReleaseKeepRegionTotals() throws Exception {
		// Steps run in order on the same totals. Locking P1 5 and P2 2 gives totals 5 and 2, and
		// index 1 is P2, so 2. Locking P1 3 more gives 5+3=8. Releasing P1 6 gives 8-6=2.
		assertEquals(2, total(RegionStockClient.lockStockByList(1L, Arrays.asList(row("P1", 5), row("P2", 2))), 1));
		assertEquals(8, total(RegionStockClient.lockStockByList(1L, Arrays.asList(row("P1", 3))), 0));
		assertEquals(2, total(RegionStockClient.releaseStockByList(1L, Arrays.asList(row("P1", 6))), 0));
	}

	@Test
	public void saveThenFindStoreStock() throws Exception {
		assertEquals("0", client.saveStock(2L, JSON.parseObject("{org_code:'S1',product_code:'P1',qty:7}")).getString("returncode"));
		client.saveStock(2L, JSON.parseObject("{org_code:'S2',product_code:'P1',qty:4}"));
		// The search {org_code:'S2'} matches only rows that contain every key and value given, so
		// it finds the S2 row (qty 4). S3 was never saved, so the search finds nothing.
		assertEquals(4, client.findStock(2L, JSON.parseObject("{org_code:'S2'}")).get("qty"));
		assertNull(client.findStock(2L, JSON.parseObject("{org_code:'S3'}")));
	}

	@Test(expected = Exception.class)
	public void saveWithNothingListeningThrows() throws Exception {
		String url = client.getRemoteURL();
		// Nothing listens on port 1, so the call fails. The finally block puts the URL back,
		// because the client is shared with the other tests.
		client.setRemoteURL("http://localhost:1/stock");
		try {
			client.saveStock(3L, JSON.parseObject("{org_code:'S1'}"));
		} finally {
			client.setRemoteURL(url);
		}
	}
}
