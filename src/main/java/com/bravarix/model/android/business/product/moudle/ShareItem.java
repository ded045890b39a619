/*
 * Immutable pair of a share target's label and drawable resource id, fixed at construction.
 */
package com.bravarix.model.android.business.product.moudle;

/**
 * A share target: its label and icon.
 */
public class ShareItem {
    private String name;
    private int imageResourceId;

    public ShareItem(String name, int imageResourceId) {
        this.name = name;
        this.imageResourceId = imageResourceId;
    }

    public String getName() { return name; }
    public int getImageResourceId() { return imageResourceId; }
}
