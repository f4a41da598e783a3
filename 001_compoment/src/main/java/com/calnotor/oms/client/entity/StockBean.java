/*
 * Holds one stock row: a region code, a product code and a quantity, with getters and setters that
 * keep the fields' underscored spelling.
 */
package com.calnotor.oms.client.entity;

public class StockBean {
    String  region_code;
    String  product_code;
    /**
     * Primitive, so a row whose quantity is never set carries 0.
     */
    long    qty;

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public long getQty() {
        return qty;
    }

    public void setQty(long qty) {
        this.qty = qty;
    }
}
