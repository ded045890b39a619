package com.bravarix.model.android.business.order.moudle;

import java.util.List;

/**
 * Logistics of an order; the screens show the first entry.
 */
public class LogisticsResponse {
    private List<Logistics> info;

    public List<Logistics> getInfo() { return info; }
}
