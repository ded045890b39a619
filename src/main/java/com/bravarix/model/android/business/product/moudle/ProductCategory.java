/*
 * Id and display name of one category, filled by JSON binding through its private fields.
 */
package com.bravarix.model.android.business.product.moudle;

import java.io.Serializable;

/**
 * A product category (a product's child_product_type).
 */
public class ProductCategory implements Serializable {
    private int id;
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }
}
