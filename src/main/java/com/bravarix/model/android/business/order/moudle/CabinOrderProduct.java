/*
 * A Serializable line of a cabin order that holds its order number, product id, quantity and
 * product info in fields whose getters and setters keep the same snake_case names.
 */
package com.bravarix.model.android.business.order.moudle;

import java.io.Serializable;

public class CabinOrderProduct implements Serializable {

    private String order_num;
    private long product_id;
    /**
     * Quantity of this product in the order; a primitive int, so it reads 0 when never set.
     */
    private int num;
    /**
     * CabinModelAdapter reads this only from the first product of an order, and checks it for null
     * before it takes product_pic for the row thumbnail.
     */
    private CabinProductInfo product_info;

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public CabinProductInfo getProduct_info() {
        return product_info;
    }

    public void setProduct_info(CabinProductInfo product_info) {
        this.product_info = product_info;
    }
}
