/*
 * Serves as EasyHttp's global response and error handler. requestSucceed parses the raw body with
 * Gson into the callback's type, then throws for non-2xx HTTP responses and for HttpData envelopes
 * whose code is not 200. requestFail maps timeout, network and parse exceptions to user-facing
 * messages. init must run before any request so that the server base URL and this handler are
 * installed.
 */
package com.bravarix.model.android.http.model;

import androidx.lifecycle.LifecycleOwner;

import com.bravarix.model.android.constants.Setting;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Response;

/**
 * 请求处理：把服务器的返回解析成回调要的类型，code 不是 200 时按失败处理
 */
public final class RequestHandler implements IRequestHandler {

    // HttpData<Void>: whatever data holds is dropped
    private final Gson mGson = new GsonBuilder().registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
        @Override
        public void write(JsonWriter out, Void value) throws IOException {
            out.nullValue();
        }

        @Override
        public Void read(JsonReader in) throws IOException {
            // Consumes the whole value, even an object or array, so the reader stays in step with
            // the rest of the document.
            in.skipValue();
            return null;
        }
    }).create();

    /** Called once by the Application. */
    public static void init() {
        EasyConfig.getInstance().setServer(Setting.SERVER_URL).setHandler(new RequestHandler());
    }

    @Override
    public Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new Exception("服务器响应异常，请稍后再试");
        }
        // The body can be read only once, and string() loads it fully into memory. An empty body
        // makes Gson return null, which passes the check below.
        Object result = mGson.fromJson(response.body().string(), type);
        // Only envelopes are checked; any other type is returned exactly as parsed.
        if (result instanceof HttpData && !((HttpData<?>) result).isSucceed()) {
            // onFail gets the server's message
            throw new Exception(((HttpData<?>) result).getMessage());
        }
        return result;
    }

    @Override
    public Exception requestFail(LifecycleOwner owner, IRequestApi api, Exception e) {
        // Checked before IOException because SocketTimeoutException is a subclass of it. Reversing
        // the order would show the network-failure message for timeouts.
        if (e instanceof SocketTimeoutException) {
            return new Exception("服务器请求超时，请稍后再试", e);
        }
        if (e instanceof IOException) {
            return new Exception("网络连接失败，请检查网络", e);
        }
        if (e instanceof JsonParseException) {
            return new Exception("数据解析异常", e);
        }
        // Any other exception, such as the plain Exception thrown in requestSucceed, is returned
        // unchanged and keeps its message.
        return e;
    }
}
