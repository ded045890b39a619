// Stand-in for EasyConfig written for this project: client, server base URL, answer handler, shared headers.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class EasyConfig {

    private static final EasyConfig INSTANCE = new EasyConfig();

    private final Map<String, String> mHeaders = new ConcurrentHashMap<>();
    private final OkHttpClient mClient = new OkHttpClient();
    private volatile String mServer = "";
    private volatile IRequestHandler mHandler;

    /**
     * Always returns the one instance, with an empty server and no handler until they are set,
     * unlike EasyHttp, which throws when the configuration was never initialized.
     */
    public static EasyConfig getInstance() {
        return INSTANCE;
    }

    public EasyConfig setServer(String server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig addHeader(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    public EasyConfig removeHeader(String key) {
        mHeaders.remove(key);
        return this;
    }

    /** A call on the shared client, with the shared headers. */
    public Call newCall(Request.Builder builder) {
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return mClient.newCall(builder.build());
    }

    public String getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
