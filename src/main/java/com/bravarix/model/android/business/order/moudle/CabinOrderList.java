package com.bravarix.model.android.business.order.moudle;

import java.util.List;

/**
 * One page of cabin orders; total counts all pages.
 */
public class CabinOrderList {
    private long total;
    private List<CabinOrder> data_list;

    public long getTotal() { return total; }
    public List<CabinOrder> getData_list() { return data_list; }
}
