/*
 * Envelope of every response, with data typed per call through T. RequestHandler turns any code
 * other than 200 into an exception carrying message.
 */
package com.bravarix.model.android.http.model;

/**
 * 统一的接口返回格式：code 200 为成功
 */
public class HttpData<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSucceed() {
        return code == 200;
    }
}
