package com.bravarix.model.android.business.main.moudle;

import java.util.List;

/**
 * One page of buyer shows; total counts all pages.
 */
public class ShowerList {
    private long total;
    private List<Shower> data_list;

    public long getTotal() { return total; }
    public List<Shower> getData_list() { return data_list; }
}
