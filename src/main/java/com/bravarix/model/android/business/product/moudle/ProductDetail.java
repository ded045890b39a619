/*
 * Serializable wrapper around a single Product kept in product_info, with a plain getter and
 * setter.
 */
package com.bravarix.model.android.business.product.moudle;

import com.bravarix.model.android.business.main.moudle.Product;

import java.io.Serializable;

public class ProductDetail implements Serializable {

    private Product product_info;

    public Product getProduct_info() {
        return product_info;
    }

    public void setProduct_info(Product product_info) {
        this.product_info = product_info;
    }
}
