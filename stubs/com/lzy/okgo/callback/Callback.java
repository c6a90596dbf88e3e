// Stand-in for OkGo: the steps of a request, called on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    /** Turns the HTTP response into the body type; runs off the main thread. */
    T convertResponse(okhttp3.Response response, Progress progress, ProgressListener listener) throws Exception;

    interface ProgressListener {
        void onProgress(Progress progress);
    }
}
