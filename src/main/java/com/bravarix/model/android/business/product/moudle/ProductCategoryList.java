/*
 * Holds a list of ProductCategory entries; Gson fills typeList from the JSON key type_list.
 */
package com.bravarix.model.android.business.product.moudle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductCategoryList {

    @SerializedName("type_list")
    private List<ProductCategory> typeList;

    public List<ProductCategory> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ProductCategory> typeList) {
        this.typeList = typeList;
    }
}
