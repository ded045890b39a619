// Stand-in for EasyHttp's PostRequest written for this project: the Api object as a JSON body.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    Request.Builder create(HttpUrl url, IRequestApi api) {
        return new Request.Builder().url(url).post(RequestBody.create(JSON, GSON.toJson(api)));
    }
}
