package com.bravarix.model.android.business.main.moudle;

import com.bravarix.model.android.business.product.moudle.ModelParameter;

import java.io.Serializable;
import java.util.List;

/**
 * The content of a buyer show: text, image URLs, an optional model and video.
 */
public class ShowContent implements Serializable {
    private String content;
    private List<String> images;
    private Media model;
    private Media video;
    private ModelParameter parameter;

    public String getContent() { return content; }
    public List<String> getImages() { return images; }
    public Media getModel() { return model; }
    public Media getVideo() { return video; }
    public ModelParameter getParameter() { return parameter; }
}
