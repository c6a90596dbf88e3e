// Stand-in for OkGo: a request being built (url, tag, headers, params) and run on okhttp3, with its steps
// reported to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** The okhttp3 request this one sends. */
    protected abstract okhttp3.Request buildRequest(okhttp3.Request.Builder builder);

    protected HttpUrl urlWithParams() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("bad url: " + url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        okhttp3.Request request;
        try {
            request = buildRequest(builder);
        } catch (RuntimeException e) {
            finish(callback, new Response<T>(null, e));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, new Response<T>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // Any status outside 200 to 299 becomes an error here, while OkGo fails only 404
                // and codes of 500 and above and passes other codes to convertResponse.
                if (!response.isSuccessful()) {
                    response.close();
                    finish(callback, new Response<T>(null, new IOException("HTTP " + response.code())));
                    return;
                }
                Progress progress = new Progress();
                progress.url = url;
                try {
                    T body = callback.convertResponse(response, progress, new Callback.ProgressListener() {
                        @Override
                        public void onProgress(Progress p) {
                            final Progress snapshot = new Progress();
                            snapshot.url = p.url;
                            snapshot.filePath = p.filePath;
                            snapshot.totalSize = p.totalSize;
                            snapshot.currentSize = p.currentSize;
                            snapshot.fraction = p.fraction;
                            MAIN.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.downloadProgress(snapshot);
                                }
                            });
                        }
                    });
                    finish(callback, new Response<T>(body, null));
                } catch (Exception e) {
                    finish(callback, new Response<T>(null, e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void finish(final Callback<T> callback, final Response<T> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
