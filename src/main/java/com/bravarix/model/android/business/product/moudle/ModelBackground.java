package com.bravarix.model.android.business.product.moudle;

/**
 * A background choice of the model screens: its name (an ImageStyleCategory name) and icon.
 */
public class ModelBackground {
    private String name;
    private int iconResource;

    public ModelBackground(String name, int iconResource) {
        this.name = name;
        this.iconResource = iconResource;
    }

    public String getName() { return name; }
    public int getIconResource() { return iconResource; }
}
