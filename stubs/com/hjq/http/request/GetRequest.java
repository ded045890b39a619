// Stand-in for EasyHttp's GetRequest written for this project: the Api object's non-null fields become query parameters.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestApi;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    Request.Builder create(HttpUrl url, IRequestApi api) {
        HttpUrl.Builder builder = url.newBuilder();
        try {
            // The library's GetRequest also honours @HttpIgnore and @HttpRename on fields; this
            // stub reads no annotations, sends each field under its own name and skips only
            // static, transient and synthetic fields.
            for (Class<?> c = api.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    Object value = field.get(api);
                    if (value != null) builder.addQueryParameter(field.getName(), String.valueOf(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return new Request.Builder().url(builder.build());
    }
}
