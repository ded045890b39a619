package com.bravarix.model.android.business.order.moudle;

import java.io.Serializable;

/**
 * The product of a cabin order line; price is the unit price in yuan.
 */
public class CabinProductInfo implements Serializable {
    private String product_name;
    private String product_desc;
    private String product_pic;
    private double price;

    public String getProduct_name() { return product_name; }
    public String getProduct_desc() { return product_desc; }
    public String getProduct_pic() { return product_pic; }
    public int getIntPrice() { return (int) price; }
}
