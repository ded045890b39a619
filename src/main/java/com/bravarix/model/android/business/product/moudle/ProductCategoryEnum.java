package com.bravarix.model.android.business.product.moudle;

/**
 * Product types (product_type): 1 a figurine model, 2 a 3D photo.
 */
public enum ProductCategoryEnum {
    MODEL(1),
    IMAGE(2);

    private final int id;

    ProductCategoryEnum(int id) {
        this.id = id;
    }

    public int getId() { return id; }
}
