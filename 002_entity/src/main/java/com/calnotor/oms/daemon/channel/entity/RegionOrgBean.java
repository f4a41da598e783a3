/*
 * Maps a record in the MongoDB collection ext_regionstore_list that ties an org code to a region
 * code and is identified by the numeric roid.
 */
package com.calnotor.oms.daemon.channel.entity;

import com.future.omni.client.entity.BaseDaemonBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "ext_regionstore_list")
public class RegionOrgBean extends BaseDaemonBean {
    final static String ID_KEY = "roid";
    // 联合唯一键的字段名,字段之间逗号分隔
    final static String UNIQUE_KEYS[] = {"channel_keyword,org_code"};

    /**
     * As a primitive long, roid reads 0 until it is set.
     */
    long 	roid;
    String  region_code;
    String  org_code;

    public long getRoid() {
        return roid;
    }

    public void setRoid(long roid) {
        this.roid = roid;
    }

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }
}
