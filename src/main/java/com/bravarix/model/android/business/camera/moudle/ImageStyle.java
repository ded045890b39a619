package com.bravarix.model.android.business.camera.moudle;

/**
 * One entry of the style picker: the style and its preview drawable.
 */
public class ImageStyle {
    private ImageStyleCategory imageStyle;
    private int imageResource;

    public ImageStyle(ImageStyleCategory imageStyle, int imageResource) {
        this.imageStyle = imageStyle;
        this.imageResource = imageResource;
    }

    public ImageStyleCategory getImageStyle() { return imageStyle; }
    public int getImageResource() { return imageResource; }
}
