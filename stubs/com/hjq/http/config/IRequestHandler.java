// Stand-in written for this project: the app turns an answer into the asked type, and an error into the exception onFail gets.
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception;

    Exception requestFail(LifecycleOwner owner, IRequestApi api, Exception e);
}
