package com.bravarix.model.android.business.camera.moudle;

/**
 * Result of makePicAnimeStyle: the URL of the styled picture (the key is spelled "ainme_url").
 */
public class ImageAnimalResponse {
    private String ainme_url;

    public String getAinme_url() { return ainme_url; }
}
