// Stand-in for EasyHttp's request base written for this project: builds the call, runs it on OkHttp, answers on the main thread.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.ResponseClass;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests here take only an Api object and a delay, with no tag, retry, timeout or cache settings
 * as the library's requests have.
 */
public abstract class BaseRequest<R extends BaseRequest<?>> {

    static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mOwner;
    private IRequestApi mApi;
    private long mDelay;

    BaseRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    @SuppressWarnings("unchecked")
    public R api(IRequestApi api) {
        mApi = api;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R delay(long delay) {
        mDelay = delay;
        return (R) this;
    }

    /** GET or POST with the Api object's fields as parameters. */
    abstract Request.Builder create(HttpUrl url, IRequestApi api);

    private Call newCall() {
        EasyConfig config = EasyConfig.getInstance();
        String path = mApi.getApi();
        return config.newCall(create(HttpUrl.get(config.getServer() + (path.startsWith("/") ? "" : "/") + path), mApi));
    }

    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = typeOf(listener);
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        Runnable launch = () -> {
            if (!alive(mOwner)) return;
            Call call = newCall();
            LifecycleEventObserver observer = cancelOnDestroy(mOwner, call);
            callback.onStart(call);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    deliver(handler.requestFail(mOwner, mApi, e), null);
                }

                @Override
                public void onResponse(Call c, Response response) {
                    try (Response r = response) {
                        Object result = handler.requestSucceed(mOwner, mApi, r, type);
                        deliver(null, result);
                    } catch (Exception e) {
                        deliver(handler.requestFail(mOwner, mApi, e), null);
                    }
                }

                private void deliver(Exception e, Object result) {
                    HANDLER.post(() -> {
                        mOwner.getLifecycle().removeObserver(observer);
                        if (!alive(mOwner)) return;
                        if (e != null) callback.onFail(e); else callback.onSucceed(result);
                        callback.onEnd(call);
                    });
                }
            });
        };
        if (mDelay > 0 || Looper.myLooper() != Looper.getMainLooper()) HANDLER.postDelayed(launch, mDelay);
        else launch.run();
    }

    /** Runs on the calling thread (not the main one). */
    @SuppressWarnings("unchecked")
    public <T> T execute(ResponseClass<T> responseClass) throws Exception {
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        try (Response response = newCall().execute()) {
            return (T) handler.requestSucceed(mOwner, mApi, response, typeOf(responseClass));
        } catch (Exception e) {
            throw handler.requestFail(mOwner, mApi, e);
        }
    }

    static boolean alive(LifecycleOwner owner) {
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    static LifecycleEventObserver cancelOnDestroy(LifecycleOwner owner, Call call) {
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) call.cancel();
        };
        owner.getLifecycle().addObserver(observer);
        return observer;
    }

    /** The T of the HttpCallback/OnHttpListener/ResponseClass the object's class extends. */
    private static Type typeOf(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            List<Type> types = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            types.add(c.getGenericSuperclass());
            for (Type t : types) {
                if (!(t instanceof ParameterizedType)) continue;
                Class<?> raw = (Class<?>) ((ParameterizedType) t).getRawType();
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if ((OnHttpListener.class.isAssignableFrom(raw) || raw == ResponseClass.class) && !(arg instanceof TypeVariable)) return arg;
            }
        }
        return Object.class;
    }
}
