package com.bravarix.model.android.business.main.moudle;

import java.io.Serializable;

/**
 * A model or video of a product or buyer show: its file URL and cover picture.
 */
public class Media implements Serializable {
    private String url;
    private String cover;

    public String getUrl() { return url; }
    public String getCover() { return cover; }
}
