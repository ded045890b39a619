/*
 * Asks the server to restyle one image, given by its URL, with an optional algorithm type.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class MakePicAnimeStyleApi implements IRequestApi {

    private String algo_type; // 算法类型
    private String img_url; // 图片地址

    /**
     * Leaves algo_type null. img_url has no setter, so it is fixed once the object is built.
     */
    public MakePicAnimeStyleApi( String img_url) {
        this.img_url = img_url;
    }

    public MakePicAnimeStyleApi(String algo_type, String img_url) {
        this.algo_type = algo_type;
        this.img_url = img_url;
    }

    public MakePicAnimeStyleApi setAlgo_type( String algo_type ) {
        this.algo_type = algo_type;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/product/makePicAnimeStyle";
    }
}
