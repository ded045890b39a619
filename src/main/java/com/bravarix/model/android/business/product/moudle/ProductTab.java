/*
 * Three product tabs, each pairing a numeric type from 1 to 3 with its display label.
 */
package com.bravarix.model.android.business.product.moudle;

public enum ProductTab {

    MODEL(1, "3D"),
    VIDEO(2, "视频"),
    IMAGE(3, "图片");

    public int type;
    public String label;

    ProductTab(int type, String label) {
        this.type = type;
        this.label = label;
    }
}
