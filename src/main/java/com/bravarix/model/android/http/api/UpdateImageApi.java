/*
 * Carries one image File for upload. The field stays null until setImage stores it, and getApi
 * names the endpoint.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * desc   : 上传图片
 */
public final class UpdateImageApi implements IRequestApi {

    private File image;

    public UpdateImageApi setImage( File file ) {
        this.image = file;
        return this;
    }

    @Override
    public String getApi() {
        return "update/image";
    }
}
