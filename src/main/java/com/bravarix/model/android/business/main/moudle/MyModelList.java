package com.bravarix.model.android.business.main.moudle;

import java.util.List;

/**
 * One page of my build tasks; total counts all pages.
 */
public class MyModelList {
    private long total;
    private List<ProductTask> task_list;

    public long getTotal() { return total; }
    public List<ProductTask> getTask_list() { return task_list; }
}
