/*
 * Turns a request failure into at most one toast. Unknown host, socket timeout, HTTP errors
 * (mapped by status code) and JSON or parse errors each get a message; any other Throwable shows
 * nothing.
 */
package com.quatatra.etamine.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.quatatra.frame.util.ToastUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    /**
     * 用来统一处理Http的error, 以Toast提示错误信息
     */
    @Override
    public void handleResponseError(Context context, Throwable t) {
        if (t instanceof UnknownHostException) {
            ToastUtil.show2Txt("网络不可用");
            //网络连接不可用
        } else if (t instanceof SocketTimeoutException) {
            ToastUtil.show2Txt("请求网络超时");
        } else if (t instanceof HttpException) {
            ToastUtil.show2Txt(convertStatusCode((HttpException) t));
        } else if (t instanceof JsonParseException ||
                t instanceof ParseException || t instanceof JSONException || t instanceof JsonIOException) {
            // ParseException here is android.net.ParseException, as imported. A
            // java.text.ParseException matches none of these checks and shows no toast.
            ToastUtil.show2Txt("数据解析错误");
        }
    }

    /**
     * Maps 500, 404, 403, 401 and 307 to fixed text. Any other code falls back to
     * httpException.message(), so a 502, for example, shows the status message carried by the
     * exception.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 401) {
            msg = "登录过期,请重新登录";
        }  else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
