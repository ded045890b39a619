/*
 * Holds a server-side order as bound from JSON. The snake_case field names match the response
 * keys, and only getters are offered. It combines the payment state, a snapshot of the product,
 * the linked task (two ids plus a ProductTask) and the delivery contact. Because Order is
 * Serializable, the nested ProductTask must be Serializable too for a whole order to serialize.
 */
package com.bravarix.model.android.business.order.moudle;

import com.bravarix.model.android.business.main.moudle.ProductTask;

import java.io.Serializable;
import java.util.List;

/**
 * An order. do_status is an OrderStatus value, pay_type a PayType value, price in yuan; recive_*
 * hold the delivery address (recive_value the region names); times are server time strings.
 */
public class Order implements Serializable {
    private long id;
    private String order_num;
    private int do_status;
    /**
     * A double, so fractional amounts such as 19.9 are kept.
     */
    private double price;
    private String pay_type;
    private String desc;
    private String product_name;
    private String product_desc;
    private String product_front_pic;
    private String created_at;
    private String pay_time;
    private String deliver_time;
    /**
     * The payment deadline, kept as the unparsed server string like the other times.
     */
    private String end_pay_time;
    /**
     * Two separate ids: the task itself and the receive record of that task. Both stay 0 when
     * absent from the JSON.
     */
    private long magic_task_id;
    private long magic_task_recive_id;
    private ProductTask magic_task_info;
    private String recive_name;
    private String recive_phone;
    /**
     * Region names only; unlike Address, there is no matching code list.
     */
    private List<String> recive_value;
    private String recive_address;

    public long getId() { return id; }
    public String getOrder_num() { return order_num; }
    public int getDo_status() { return do_status; }
    public double getPrice() { return price; }
    public String getPay_type() { return pay_type; }
    public String getDesc() { return desc; }
    public String getProduct_name() { return product_name; }
    public String getProduct_desc() { return product_desc; }
    public String getProduct_front_pic() { return product_front_pic; }
    public String getCreated_at() { return created_at; }
    public String getPay_time() { return pay_time; }
    public String getDeliver_time() { return deliver_time; }
    public String getEnd_pay_time() { return end_pay_time; }
    public long getMagic_task_id() { return magic_task_id; }
    public long getMagic_task_recive_id() { return magic_task_recive_id; }
    public ProductTask getMagic_task_info() { return magic_task_info; }
    public String getRecive_name() { return recive_name; }
    public String getRecive_phone() { return recive_phone; }
    public List<String> getRecive_value() { return recive_value; }
    public String getRecive_address() { return recive_address; }
}
