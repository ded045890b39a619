/*
 * Holds one build task: its name, picture, resulting model URL and parameters, and the linked
 * product. It is read-only once filled and Serializable.
 */
package com.bravarix.model.android.business.main.moudle;

import com.bravarix.model.android.business.product.moudle.ModelParameter;

import java.io.Serializable;

/**
 * A build task (my model). status is a BuildTaskStatus value; task_desc holds the failure reason.
 */
public class ProductTask implements Serializable {
    private long id;
    private String task_name;
    private String task_desc;
    /**
     * Kept as the server's text; it is never parsed here.
     */
    private String created_at;
    private int status;
    private String front_pic;
    private String model_url;
    private ModelParameter parameter;
    /**
     * The linked product, or null when the response has none.
     */
    private Product magic_product;

    public long getId() { return id; }
    public String getTask_name() { return task_name; }
    public String getTask_desc() { return task_desc; }
    public String getCreated_at() { return created_at; }
    public int getStatus() { return status; }
    public String getFront_pic() { return front_pic; }
    public String getModel_url() { return model_url; }
    public ModelParameter getParameter() { return parameter; }
    public Product getMagic_product() { return magic_product; }
}
