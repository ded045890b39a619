// Stand-in for EasyHttp's DownloadRequest written for this project: saves a URL to a file, reporting on the main thread.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public final class DownloadRequest {

    private final LifecycleOwner mOwner;
    private File mFile;
    private String mUrl;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        if (!BaseRequest.alive(mOwner)) return;
        // This stub always sends a GET and takes no MD5, so an existing file is always downloaded
        // again and overwritten; EasyHttp's DownloadRequest can take an MD5 and skips the download
        // when the file on disk already matches it.
        Call call = EasyConfig.getInstance().newCall(new Request.Builder().url(mUrl));
        LifecycleEventObserver observer = BaseRequest.cancelOnDestroy(mOwner, call);
        mListener.onStart(mFile);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                end(e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    long total = r.body().contentLength(), done = 0;
                    int last = -1;
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(mFile)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != last) {
                                last = progress;
                                post(() -> mListener.onProgress(mFile, progress));
                            }
                        }
                    }
                    end(null);
                } catch (IOException e) {
                    end(e);
                }
            }

            private void end(Exception e) {
                BaseRequest.HANDLER.post(() -> mOwner.getLifecycle().removeObserver(observer));
                post(() -> {
                    if (e != null) mListener.onError(mFile, e); else mListener.onComplete(mFile);
                    mListener.onEnd(mFile);
                });
            }
        });
    }

    private void post(Runnable runnable) {
        BaseRequest.HANDLER.post(() -> {
            if (BaseRequest.alive(mOwner)) runnable.run();
        });
    }
}
