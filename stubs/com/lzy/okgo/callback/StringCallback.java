// Stand-in for OkGo: a callback that reads the response body as text.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response, Progress progress, ProgressListener listener) throws Exception {
        return response.body() == null ? null : response.body().string();
    }
}
