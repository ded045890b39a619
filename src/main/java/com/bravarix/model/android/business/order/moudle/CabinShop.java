package com.bravarix.model.android.business.order.moudle;

import java.io.Serializable;

/**
 * The shop a cabin order was made in.
 */
public class CabinShop implements Serializable {
    private String b_name;

    public String getB_name() { return b_name; }
}
