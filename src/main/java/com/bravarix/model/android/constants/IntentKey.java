/*
 * Shared string constants used as key names, so the code that stores a value and the code that
 * reads it agree on one spelling. Each string is its field name in lowercase, except
 * KEY_ADDRESS_MODEL_EDIT, whose string lacks the edit suffix.
 */
package com.bravarix.model.android.constants;

public class IntentKey {
    public static String KEY_TITLE = "key_title";
    public final static String KEY_FROM = "key_from";
    public final static String KEY_DATA = "key_data";
    public final static String KEY_MODEL_URL = "key_model_url";
    public final static String KEY_PRODUCT = "key_product";
    public final static String KEY_PRODUCT_ID = "key_product_id";
    public final static String KEY_FRAGMENT_CLASS_NAME = "key_fragment_class_name";
    public final static String KEY_ADDRESS = "key_address";
    public final static String KEY_ADDRESS_MODEL_EDIT = "key_address_model";
    public final static String KEY_GRADE = "key_grade";
    public final static String KEY_ORDER = "key_order";
    public final static String KEY_PRODUCT_TASK = "key_product_task";
    public final static String KEY_PICTURE_LIST = "key_picture_list";

    /**
     * One key per order list state; the strings all differ, so values under each can sit side by
     * side in the same key-value container.
     */
    public final static String KEY_ORDER_LIST_WAIT_PAY = "key_order_list_wait_pay";
    public final static String KEY_ORDER_LIST_WAIT_SEND = "key_order_list_wait_send";
    public final static String KEY_ORDER_LIST_WAIT_RECEIVE = "key_order_list_wait_receive";
    public final static String KEY_ORDER_LIST_COMPLETE = "key_order_list_complete";

    /**
     * Two distinct position keys, so a list position and an order position can be passed together
     * without one overwriting the other.
     */
    public final static String KEY_POSITION = "key_position";
    public final static String KEY_ORDER_POSITION = "key_order_position";

    public final static String KEY_TASK_NAME = "key_task_name";

}
