package com.bravarix.model.android.business.main.moudle;

import com.bravarix.model.android.business.product.moudle.ProductTab;

import java.io.Serializable;

/**
 * A banner page. From the server: pic_url, app_link and status (1 = tappable). The screens also
 * build pages locally with a tab, a media URL in data, a title or a drawable.
 */
public class BannerData implements Serializable {
    private String pic_url;
    private String app_link;
    private int status;
    private String title;
    private int drawableResource;
    private ProductTab productTab;
    private String data;
    private Object dataObject;

    public BannerData() {
    }

    public BannerData(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_url() { return pic_url; }
    public void setPic_url(String pic_url) { this.pic_url = pic_url; }
    public String getApp_link() { return app_link; }
    public int getStatus() { return status; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getDrawableResource() { return drawableResource; }
    public void setDrawableResource(int drawableResource) { this.drawableResource = drawableResource; }
    public ProductTab getProductTab() { return productTab; }
    public void setProductTab(ProductTab productTab) { this.productTab = productTab; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public void setDataObject(Object dataObject) { this.dataObject = dataObject; }
}
