package com.bravarix.model.android.business.order.moudle;

import com.bravarix.model.android.business.main.moudle.Product;

import java.util.List;

/**
 * One page of products; total counts all pages.
 */
public class ProductList {
    private long total;
    private List<Product> data_list;

    public long getTotal() { return total; }
    public List<Product> getData_list() { return data_list; }
}
