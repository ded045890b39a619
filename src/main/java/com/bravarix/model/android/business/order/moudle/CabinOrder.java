/*
 * Holds a cabin order as bound from JSON, with snake_case fields matching the response keys and
 * only getters. It nests the shop, the ordered products, the model parameters and an OrderTask for
 * the build job. Java serialization of an order also serializes those nested objects, so each of
 * their types must be Serializable too.
 */
package com.bravarix.model.android.business.order.moudle;

import com.bravarix.model.android.business.product.moudle.ModelParameter;

import java.io.Serializable;
import java.util.List;

/**
 * A cabin (in-shop) order. status is a CabinOrderStatus value; fix_model_url is set once the
 * model is built; order_task is its build task.
 */
public class CabinOrder implements Serializable {
    private long id;
    private String order_num;
    private int status;
    private String c_time;
    private String deliver_time;
    /**
     * The price is kept as text exactly as sent; CabinProductInfo carries a numeric unit price.
     */
    private String product_price;
    private String user_name;
    private String phone;
    private String address;
    private String fix_model_url;
    private ModelParameter model_parameter;
    private CabinShop shop_info;
    private List<CabinOrderProduct> order_product;
    private OrderTask order_task;

    public long getId() { return id; }
    public String getOrder_num() { return order_num; }
    public int getStatus() { return status; }
    public String getC_time() { return c_time; }
    public String getDeliver_time() { return deliver_time; }
    public String getProduct_price() { return product_price; }
    public String getUser_name() { return user_name; }
    public String getPhone() { return phone; }
    public String getAddress() { return address; }
    public String getFix_model_url() { return fix_model_url; }
    public ModelParameter getModel_parameter() { return model_parameter; }
    public CabinShop getShop_info() { return shop_info; }
    public List<CabinOrderProduct> getOrder_product() { return order_product; }
    public OrderTask getOrder_task() { return order_task; }

    /** The build task of the order; status is a BuildTaskStatus value. */
    public static class OrderTask implements Serializable {
        /**
         * This is the name on the build task, separate from the order's own user_name field.
         */
        private String user_name;
        private int status;

        public String getUser_name() { return user_name; }
        public int getStatus() { return status; }
    }
}
