/*
 * Checks RegionOrgBean's MongoDB mapping with no database: it checks the collection name, then
 * writes a bean to a Document and reads it back.
 */
package com.calnotor.oms.daemon.channel.entity;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.bson.Document;
import org.junit.Test;
import org.springframework.data.mongodb.core.convert.MappingMongoConverter;
import org.springframework.data.mongodb.core.convert.NoOpDbRefResolver;
import org.springframework.data.mongodb.core.mapping.MongoMappingContext;

public class RegionOrgBeanTest {

	@Test
	public void mapsToRegionStoreDocument() {
		MongoMappingContext context = new MongoMappingContext();
		MappingMongoConverter converter = new MappingMongoConverter(NoOpDbRefResolver.INSTANCE, context);
		// Sets up the converter's conversions before it writes or reads anything.
		converter.afterPropertiesSet();
		assertEquals("ext_regionstore_list", context.getRequiredPersistentEntity(RegionOrgBean.class).getCollection());

		RegionOrgBean bean = JSON.parseObject("{roid:42,region_code:'R1',org_code:'S1',channel_keyword:'shop'}", RegionOrgBean.class);
		Document document = new Document();
		converter.write(bean, document);
		// Compares the fastjson text of the two beans, so every property that fastjson sees must
		// survive the round trip.
		assertEquals(JSON.toJSONString(bean), JSON.toJSONString(converter.read(RegionOrgBean.class, document)));
	}
}
