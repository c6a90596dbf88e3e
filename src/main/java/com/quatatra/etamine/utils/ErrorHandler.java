/*
 * Maps a throwable to an ErrorResult with a code string and a user message, checked in order: no
 * connection, timeout, HTTP status, then parse failures. Anything else is logged and gives null,
 * as does a null input, so callers must treat null as having no message to show.
 */
package com.quatatra.etamine.utils;

import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 网络请求异常转为可提示的 ErrorResult；不能识别的异常返回 null
 */
public class ErrorHandler {

    public static ErrorResult handle(Throwable t) {
        if (t == null) {
            return null;
        }
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return result("NETWORK_ERROR", "网络不可用");
        } else if (t instanceof SocketTimeoutException) {
            return result("TIMEOUT", "请求网络超时");
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            // The code is the HTTP status as text: a 404 reply gives code "404" with the not-found
            // message.
            return result(String.valueOf(httpException.code()), convertStatusCode(httpException));
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException || t instanceof JsonIOException) {
            return result("PARSE_ERROR", "数据解析错误");
        }
        LogUtils.error(t);
        return null;
    }

    private static ErrorResult result(String code, String msg) {
        ErrorResult result = new ErrorResult();
        result.setCode(code);
        result.setMsg(msg);
        return result;
    }

    private static String convertStatusCode(HttpException httpException) {
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 401:
                return "登录过期,请重新登录";
            case 307:
                return "请求被重定向到其他页面";
            default:
                // Any other status, such as 502, falls back to the status message that Retrofit
                // reports for the reply.
                return httpException.message();
        }
    }
}
