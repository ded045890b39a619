/*
 * Holds one product as the server delivers it: pictures, description images, text details, an
 * optional model and video, and a model parameter. The categoryName and showCategory fields come
 * on top, for display only. The object is Serializable, and apart from those two display fields it
 * is read-only once filled.
 */
package com.bravarix.model.android.business.main.moudle;

import com.bravarix.model.android.business.product.moudle.ModelParameter;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * A product. product_type is a ProductCategoryEnum id, child_product_type a ProductCategory id,
 * status -1 means off sale, price is in yuan. showCategory and categoryName are set by the list
 * screen only.
 */
public class Product implements Serializable {
    private long id;
    private String product_name;
    private String product_desc;
    private String product_front_pic;
    private List<String> product_pic;
    private List<String> product_desc_pic;
    private int product_type;
    private int child_product_type;
    private int status;
    /**
     * The raw price has no getter; it is only exposed through getFormatPrice.
     */
    private double price;
    private String service_desc;
    private String product_weight;
    private String product_size;
    private String product_material;
    private Media model;
    private Media video;
    private ModelParameter parameter;
    /**
     * Defaults to false, and categoryName to null, whenever they are not set.
     */
    private boolean showCategory;
    private String categoryName;

    public long getId() { return id; }
    public String getProduct_name() { return product_name; }
    public String getProduct_desc() { return product_desc; }
    public String getProduct_front_pic() { return product_front_pic; }
    public List<String> getProduct_pic() { return product_pic; }
    public List<String> getProduct_desc_pic() { return product_desc_pic; }
    public int getProduct_type() { return product_type; }
    public int getChild_product_type() { return child_product_type; }
    public int getStatus() { return status; }
    /**
     * Formats with the root locale, so the separator is always a dot and there are always two
     * decimals. Examples: 12.5 gives ¥12.50 and 3.456 gives ¥3.46.
     */
    public String getFormatPrice() { return String.format(Locale.ROOT, "¥%.2f", price); }
    public String getService_desc() { return service_desc; }
    public String getProduct_weight() { return product_weight; }
    public String getProduct_size() { return product_size; }
    public String getProduct_material() { return product_material; }
    public Media getModel() { return model; }
    public Media getVideo() { return video; }
    public ModelParameter getParameter() { return parameter; }
    public boolean isShowCategory() { return showCategory; }
    public void setShowCategory(boolean showCategory) { this.showCategory = showCategory; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
}
